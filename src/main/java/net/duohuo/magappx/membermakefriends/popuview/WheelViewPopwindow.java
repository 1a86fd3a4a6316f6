/*
 * A popup with one scrolling wheel for choosing weight or height. A type of 1 fills the wheel with
 * 40 kg to 150 kg; any other type uses 140 cm to 250 cm, 111 entries either way. The initial index
 * is value minus the range's start. Each selection is stored in `selected` and passed to any
 * callback registered through addSetCallBack. The confirm button only closes the popup. Values
 * therefore reach the caller through the callback as the wheel moves, not on confirm.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.view.WheelView;

public class WheelViewPopwindow extends PopupWindow {
    @BindView(R.id.view)
    LinearLayout layout;
    @BindView(net.duohuo.core.R.id.title)
    TextView titlevV;

    Context mContext;

    /**
     * The constructor sets this; it chooses between the kg and cm ranges.
     */
    int mtype=0;
    /**
     * Holds the most recent item string, e.g. "65kg", as reported by the wheel.
     */
    String selected = "";
    /**
     * Read at selection time, so a callback added after construction still receives later
     * selections.
     */
    SetCallBack setCallBack;

    @OnClick(R.id.confirm)
    public void confirmClikc(){

        dismiss();
    }

    public WheelViewPopwindow(Context context, String title, int value, int type) {
        super(LayoutInflater.from(context).inflate(R.layout.wheel_view_popwindow, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        mContext = context;
        mtype = type;
        List<String> weightValues = new ArrayList<>();
        int chooseValue;
        weightValues.clear();
        if(type == 1) {
            for (int i = 40; i < 151; i++) {
                weightValues.add(i + "kg");
            }
            // Example: value 60 gives index 20, which is "60kg" in the list starting at 40.
            chooseValue = value - 40;
        }else{
            for (int i = 140; i < 251; i++) {
                weightValues.add(i + "cm");
            }
            // Example: value 170 gives index 30, which is "170cm" in the list starting at 140.
            chooseValue = value - 140;
        }

        // Empties the container so it ends up holding only the newly inflated wheel.
        layout.removeAllViews();
        titlevV.setText(title);
        View view = LayoutInflater.from(context).inflate(R.layout.wheel_view, null);
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view_wv);
        wheelView.setOffset(2);
        wheelView.setItems(weightValues);
        wheelView.setSeletion(chooseValue);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                selected = item;
                if(setCallBack!=null){
                    setCallBack.setCallBack(item);
                }
            }
        });
        layout.addView(view);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }



    public void addSetCallBack(SetCallBack setCallBack) {
        this.setCallBack = setCallBack;
    }

    public interface SetCallBack{
        void setCallBack(String selected);
    }
}

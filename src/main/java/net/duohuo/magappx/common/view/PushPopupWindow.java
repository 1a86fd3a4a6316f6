/*
 * Shows a full-width popup from push_pop_layout, centered over an activity, with an "open"
 * control. Taps on that control are reported through PushPopupClickListener. The caller sets the
 * listener and then calls show(activity). Only R.id.open is bound to the handler, so the value
 * passed to openNotification is true.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow{

   @BindView(R.id.box)
    View boxV;

    Context mContext;
    private PushPopupClickListener listener;

    public PushPopupWindow(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.push_pop_layout, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        mContext = context;
        // Focusable, so the popup takes touches and key events while it is shown.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));//这一句必须添加，不然点击外部无法消失，或者设置点击外部无法消失
    }

    /**
     * The window is anchored to the decor view of the activity passed in, not to the Context given
     * to the constructor.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.open)
    public void openAndCloseClick(View view) {
        // With no listener set, the tap does nothing.
        if(listener != null){
            listener.openNotification(view.getId() == R.id.open);
        }
    }

    public void setListener(PushPopupClickListener listener) {
        this.listener = listener;
    }

    public interface PushPopupClickListener {

        void openNotification(boolean open);
    }

}

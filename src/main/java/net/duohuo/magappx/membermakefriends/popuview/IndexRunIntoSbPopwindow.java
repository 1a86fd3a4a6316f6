/*
 * A full-screen popup showing an icon, a title, a description and one button, all set once in the
 * constructor. The button either hands control to the ClickCallback registered through
 * addClickCallback or, when none is set, closes the popup.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * 居中提示框：图标、标题、说明和一个按钮（如开通会员）。按钮交给 ClickCallback，没有回调时只关闭。
 */
public class IndexRunIntoSbPopwindow extends PopupWindow {

    ClickCallback clickCallback;

    public IndexRunIntoSbPopwindow(Activity activity, Drawable pic, String title, String des, String clickText) {
        super(LayoutInflater.from(activity).inflate(R.layout.index_run_into_sb_popwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getContentView();
        ((ImageView) view.findViewById(R.id.pic)).setImageDrawable(pic);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.des)).setText(des);
        TextView button = (TextView) view.findViewById(R.id.confirm);
        button.setText(clickText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a callback is set, the popup stays open; the callback must call dismiss()
                // itself if the popup should close.
                if (clickCallback != null) {
                    clickCallback.clickCallback();
                } else {
                    dismiss();
                }
            }
        });
        // Focusable so the popup takes key input such as back. The transparent background keeps
        // the full-screen window see-through around the layout's own views.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        void clickCallback();
    }
}

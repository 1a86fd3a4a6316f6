package net.duohuo.magappx.circle.clockin.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;

/**
 * Popup after a punch: the result text, a button to the circle's ranking and one to close.
 */
public class PopuWinClockView extends PopupWindow {

    Activity activity;

    public PopuWinClockView(final Activity activity, String text, final String circleId) {
        super(LayoutInflater.from(activity).inflate(R.layout.popu_clock_view, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(0));
        View view = getContentView();
        ((TextView) view.findViewById(R.id.content)).setText(text);
        view.findViewById(R.id.rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UrlSchemeProxy.rankList(activity).circleId(circleId).go();
            }
        });
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    // The caller may pass a view that is not attached to a window; the popup is shown over the activity instead.
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(activity.getWindow().getDecorView(), gravity, x, y);
    }
}

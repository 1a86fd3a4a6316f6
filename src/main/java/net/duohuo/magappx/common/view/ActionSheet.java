/*
 * Builds a dialog anchored to the bottom of the screen, with a white column of rows and a separate
 * cancel row below it. Rows are collected in box before show. show then wraps box and a new cancel
 * row in a grey root and creates a fresh dialog, which the item click handlers dismiss. show must
 * run before any row can be tapped, because the handlers read the dialog field.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * Bottom choice sheet. Rows (item views and items) are numbered from 0 in the order they were added;
 * a tapped item closes the sheet and reports its row number.
 */
public class ActionSheet {

    /**
     * Generic callback; this sheet uses it with the Integer row number of the tapped item.
     */
    public interface OnActionClickListener<T> {
        void onAction(T action);
    }

    final Context context;
    final LinearLayout box;
    OnActionClickListener<Integer> listener;
    /**
     * Created by show: null before the first show, and replaced on each later show.
     */
    Dialog dialog;

    public ActionSheet(Context context) {
        this.context = context;
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
    }

    public void addItemView(View view) {
        box.addView(view);
    }

    public void setItems(String[] items) {
        for (String item : items) {
            addItem(item, false);
        }
    }

    /** One item; highlight shows it in red. */
    public void setItems(String item, boolean highlight) {
        addItem(item, highlight);
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> listener) {
        this.listener = listener;
    }

    private void addItem(String text, boolean highlight) {
        // The index is the child count at add time, so it also counts views added by addItemView:
        // one item view followed by two items gives those items indexes 1 and 2.
        final int index = box.getChildCount();
        TextView itemV = row(text);
        if (highlight) itemV.setTextColor(Color.RED);
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs, and the listener is optional.
                dialog.dismiss();
                if (listener != null) listener.onAction(index);
            }
        });
        box.addView(itemV);
    }

    private TextView row(String text) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextSize(16);
        v.setTextColor(Color.DKGRAY);
        v.setGravity(Gravity.CENTER);
        // Each row is at least 50dp tall, converted to pixels for the screen's density.
        v.setMinHeight(IUtil.dip2px(context, 50));
        v.setBackgroundColor(Color.WHITE);
        return v;
    }

    public void show(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.LTGRAY);
        // A previous show left box inside an older root. A view can have only one parent, so
        // without this detach addView would throw IllegalStateException.
        if (box.getParent() != null) ((ViewGroup) box.getParent()).removeView(box);
        root.addView(box);
        // Cancel only dismisses the dialog; the listener gets no callback for it.
        TextView cancelV = row("取消");
        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 6dp top margin lets the grey root show as a gap between the items and the cancel
        // row.
        lp.topMargin = IUtil.dip2px(activity, 6);
        root.addView(cancelV, lp);
        dialog = new Dialog(activity);
        // The title feature must be requested before setContentView, or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The window sits at the bottom of the screen, full width, with its height wrapping the
        // rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}

/*
 * Shows one circle the user belongs to as a list row and handles taps on that row. bindView fills
 * in the icon, the name and an unread badge. When the circle has recent items, a ViewFlipper
 * cycles through their titles; otherwise it shows the circle's short description. A tap saves the
 * circle's total count to the local DhDB table, zeroes the in-memory update count and opens the
 * circle's link. A long press opens an action sheet whose two entries call onTop or onQuit, and
 * each of those posts a request and refreshes the owning DataPageAdapter when it succeeds.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem> {
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.updatecount)
    TextView updatecountV;
    @BindView(R.id.item_view)
    View itemV;

    public CircleUserDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user, null));
    }

    @Override
    public void bindView(CircleItem data) {
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIconSmall(), R.color.image_def);
        nameV.setText(data.getName());
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));

        // With recent items, flipper child i shows item i's title. Children past the end of the
        // list are cleared.
        if(data.getList() != null && data.getList().size() > 0) {
            //遍历所有子view,填充标题
            for (int i = 0; i < fiipperV.getChildCount(); i++) {
                // The cast assumes every flipper child is a TextView; any other child type throws
                // ClassCastException here.
                TextView textView = (TextView) fiipperV.getChildAt(i);
                // Example: with two recent items and three flipper children, children 0 and 1 get
                // the titles and child 2 is blanked.
                if(i < data.getList().size()) {
                    textView.setText(TextFaceUtil.parseFaceLink(data.getList().get(i).getTitle()));
                } else {
                    textView.setText("");
                }
            }

            // Flipping starts only when there are titles to cycle through.
            fiipperV.startFlipping();
        }else {
            // Only the currently displayed child receives the description; the other children keep
            // older text, but they stay hidden because flipping is stopped just below.
            TextView currentView = (TextView)fiipperV.getCurrentView();
            currentView.setText(TextFaceUtil.parseFaceLink(data.getSimpledes()));
            // This stops any flipping that an earlier bind of this same view started with a
            // non-empty list.
            fiipperV.stopFlipping();
        }

        // A count of zero or below hides the badge; the text is still set so the badge is correct
        // if it becomes visible.
        updatecountV.setVisibility(data.getUpdateCount() <= 0 ? View.GONE : View.VISIBLE);
        // The badge is capped in text only: a count of 150 shows "99+", and a count of 5 shows
        // "5".
        updatecountV.setText(data.getUpdateCount() > 99 ? "99+" : data.getUpdateCount() + "");
    }


    @OnClick(value = {R.id.item_view})
    public void onClick() {
        // Taps are ignored while the root view is scrolled horizontally away from its origin.
        if (this.getRootView().getScrollX() != 0) {
            return;
        }
        // With no link, nothing is saved and the badge is left as it is.
        if(TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        DhDB db = Ioc.get(DhDB.class);
        // This looks up the stored row whose catid matches this circle's id. When none exists, a
        // new row is created with the id stored as a string.
        CircleUpdateCount count = db.queryFrist(CircleUpdateCount.class,"catid=?",getData().getId());
        if(count == null) {
            count = new CircleUpdateCount();
            count.catid = getData().getId()+"";
        }
        // The total count is saved before navigating away. The in-memory update count is then
        // zeroed so that notifyChange rebinds the row with the badge hidden.
        count.count = getData().getTotalcount();
        db.save(count);
        getData().setUpdateCount(0);
        UrlScheme.toUrl(context, getData().getLink());
        notifyChange();
    }

    @OnLongClick(value = {R.id.item_view})
    public boolean onLongClick() {
        ActionSheet actionSheet = new ActionSheet(context);
        // Sheet positions 0 and 1 map to onTop and onQuit in the switch below; any other position
        // does nothing.
        actionSheet.setItems(new String[]{"置顶", "退出圈子"});
        actionSheet.setOnActionClickListener(new net.duohuo.magappx.common.view.ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer position) {
                switch (position) {
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();
                        break;

                }
            }
        });
        // The cast requires the view to have been built with an Activity context.
        actionSheet.show((Activity)context);

        // Returning true consumes the long press, so no click is delivered on release.
        return  true;
    }

    public void onTop() {
        // Posts the circle id with a progress indicator. On success the whole list reloads, which
        // assumes the view's adapter is a DataPageAdapter.
        Net net = Net.url("http://app.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id", getData().getId());
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()) {
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }

    public void onQuit() {
        // No request is sent until the user confirms in this dialog.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int index) {
                // Only the positive button sends the request; any other button just closes the
                // dialog.
                if(index == DialogInterface.BUTTON_POSITIVE) {
                    Net net = Net.url("http://app.example/mag/circle/v1/show/circleCancleAttention");
                    net.param("circle_id",getData().getId());
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()) {
                                ((DataPageAdapter) getAdapter()).refresh();
                            }
                            // The server message is shown as a toast whether the request succeeded
                            // or failed, and the list refreshes only on success.
                            Ioc.get(IDialog.class).showToastShort(context,result.msg());
                        }
                    });

                }

            }
        });
    }

}

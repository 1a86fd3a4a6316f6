/*
 * Displays one saved favourite in a list and handles opening and deleting it. bindView picks one
 * of two boxes depending on whether the item has a picture. It shows or hides the poster block
 * (time, name, avatar) depending on the target user id. A tap on the collect box opens the item's
 * link through UrlScheme. A long press asks for confirmation and sends the item's key to the
 * server; on success it removes the entry from the adapter's values and redraws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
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
import net.duohuo.magappx.main.user.model.UserCollectItem;

public class UserCollectDataView extends DataView<UserCollectItem> {
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.box1)
        View box1V;
        @BindView(R.id.box2)
        View box2V;
        @BindView(R.id.title1)
        TextView title1V;
        @BindView(R.id.theme1)
        TextView theme1V;
        @BindView(R.id.theme2)
        TextView theme2V;
        @BindView(R.id.title2)
        TextView title2V;
        @BindView(net.duohuo.core.R.id.time)
        TextView timeV;
        @BindView(R.id.sparetimeone)
        TextView sparetimeOneV;
        @BindView(R.id.sparetimetwo)
        TextView sparetimeTwoV;
        @BindView(R.id.user_name)
        TextView userNameV;
        @BindView(R.id.head)
        FrescoImageView headV;
        @BindView(R.id.collect_box)
        @ClickAlpha
        View collectBoxV;

        public UserCollectDataView(Context context) {
                super(context);
                setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item, null));
                // The thumbnail is square, a quarter of the screen width left after 30dp is taken
                // off. For example, a 1080px screen where dip2px gives 90 yields (1080 - 90) / 4 =
                // 247 pixels per side, since integer division drops the remainder.
                int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 4;
                layoutPic(picV, width, width);
        }

        /**
         * Applies the size both through the layout params and through setWidthAndHeight. The cast
         * requires the picture's current layout params to be LinearLayout.LayoutParams; otherwise
         * it throws ClassCastException.
         */
        public void layoutPic(FrescoImageView pic, int width, int height) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pic.getLayoutParams();
                params.width = width;
                params.height = height;
                pic.setWidthAndHeight(width, height);
                pic.setLayoutParams(params);
        }

        @Override
        public void bindView(UserCollectItem data) {
                // A null item returns early and leaves the views as they were last bound.
                if (data == null) {
                        return;
                }
                // A to-user id of 0 hides the toUserLayout block. The create time then shows in
                // the spare time view of whichever box is visible; any other id shows the block
                // with time, name and avatar, and hides the spare time view.
                boolean isToUser = data.getToUserId() == 0;
                // Only null counts as no picture; an empty string still selects box1, the picture
                // layout.
                boolean isPic = data.getPic() != null;
                box1V.setVisibility(isPic ? View.VISIBLE : View.GONE);
                box2V.setVisibility(isPic ? View.GONE : View.VISIBLE);

                // toUserLayout has no bound field, so it is looked up from the root view on every
                // bind.
                getRootView().findViewById(R.id.toUserLayout).setVisibility(isToUser ? View.GONE : View.VISIBLE);
                if (!isToUser) {
                        timeV.setText(data.getCreateTimeStr());
                        userNameV.setText(data.getName());
                        headV.loadView(data.getHead(), R.color.image_def, true);
                }

                if (isPic) {
                        picV.loadView(data.getPic(), R.color.image_def);
                        title1V.setText(data.getTitle());
                        theme1V.setText(data.getCatName());
                        sparetimeOneV.setVisibility(isToUser ? View.VISIBLE : View.GONE);
                        sparetimeOneV.setText(data.getCreateTimeStr());
                } else {
                        title2V.setText(data.getTitle());
                        theme2V.setText(data.getCatName());
                        sparetimeTwoV.setVisibility(isToUser ? View.VISIBLE : View.GONE);
                        sparetimeTwoV.setText(data.getCreateTimeStr());
                }

        }

        @OnClick(R.id.collect_box)
        public void collectBoxClick() {
                UserCollectItem item = getData();
                if (item == null) {
                        return;
                }
                String link = item.getLink();
                // Items whose link is null or empty ignore the tap.
                if (TextUtils.isEmpty(link)) {
                        return;
                }
                UrlScheme.toUrl(context, link);
        }

        @OnLongClick(R.id.collect_box)
        public boolean collectBoxOnLongClick() {
                // The dialog asks whether to delete this favourite; only the positive button sends
                // the request.
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条收藏？", new DialogCallBack() {
                            @Override
                            public void onClick(int dialogId) {
                                if (dialogId == Dialog.BUTTON_POSITIVE) {
                                        final int position = getPosition();
                                        Net net = Net.url("http://app.example/mag/user/v1/User/cancelCollect");
                                        // The item is identified by its key, sent as a GET
                                        // parameter. getData is read when the dialog is confirmed,
                                        // not when the long press began.
                                        net.param("key", getData().getKey());
                                        net.get(new Task<Result>() {
                                            @Override
                                            public void onResult(Result result) {
                                                if (result.success()) {
                                                        Ioc.get(IDialog.class).showToastShort(getContext(), "删除成功");
                                                        // Removes the item from the adapter's value list at
                                                        // the position read when the delete was confirmed, then
                                                        // redraws. On failure nothing happens.
                                                        getAdapter().getValues().remove(position);
                                                        getAdapter().notifyDataSetChanged();
                                                }
                                            }
                                        });
                                }
                            }
                        });
                // Returns true, so the long press is reported as consumed.
                return true;
        }

}

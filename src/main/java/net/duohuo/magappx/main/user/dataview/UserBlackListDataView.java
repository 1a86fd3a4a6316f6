/*
 * Shows one row of a blocked-user list and lets the user unblock that entry. bindView fills the
 * avatar, an optional certificate badge, the name and a sex icon from a BlackAlls item. onDelete
 * asks for confirmation and posts the entry's user id to the server. On success it drops the row
 * from the adapter and redraws the list.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;

public class UserBlackListDataView extends DataView<BlackAlls> {

        @BindView(R.id.avatar)
        FrescoImageView avatar;
        @BindView(R.id.head_tag)
        FrescoImageView headTag;
        @BindView(R.id.name)
         TextView name;
        @BindView(R.id.sex)
        SimpleDraweeView sex;
        @BindView(R.id.black_item)
        ViewGroup blackItem;


        public UserBlackListDataView(Context context) {
                super(context);
                // The layout is inflated with a null parent, so the root's layout params from XML
                // are not resolved against any container here.
                setView(LayoutInflater.from(context).inflate(R.layout.data_view_black_list, null));
               
        }

        @Override
        public void bindView(BlackAlls item) {
                avatar.loadView(item.getHead(),R.drawable.default_avatar, true);
                // Both branches set visibility explicitly, so each bind leaves the badge matching
                // the current item: hidden for a null or empty certificate URL, shown and loaded
                // otherwise.
                if (TextUtils.isEmpty(item.getCertPicUrl())) {
                        headTag.setVisibility(View.GONE);
                } else {
                        headTag.setVisibility(View.VISIBLE);
                        headTag.loadView(item.getCertPicUrl(), R.color.image_def, true);
                }
                name.setText(item.getName());
                // Sex code 1 shows the male icon and 2 shows the female icon; any other value, for
                // example 0, hides the icon.
                if (item.getSex() == 1) {
                        sex.setVisibility(View.VISIBLE);
                        sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
                } else if (item.getSex() == 2) {
                        sex.setVisibility(View.VISIBLE);
                        sex.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
                } else {
                        sex.setVisibility(View.GONE);
                }
        }

        @OnClick(R.id.delete)
        public void onDelete() {
            // The dialog asks whether to remove this user from the blacklist; only the positive
            // button sends the request, and any other button does nothing.
            Ioc.get(IDialog.class).showDialog(context, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                @Override
                public void onClick(int dialogId) {
                    if (dialogId == Dialog.BUTTON_POSITIVE) {
                        BlackAlls data = getData();
                        final int position = getPosition();
                        Net net = Net.url("http://app.example/mag/user/v1/User/blackDelete");
                        // The server identifies the entry by the blocked user's id, sent as the
                        // black_id parameter of a POST request.
                        net.param("black_id", data.getUserId());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Toast.makeText(context, "移除成功", Toast.LENGTH_SHORT).show();
                                    // The position is the one read when the dialog was confirmed.
                                    // The row is then removed and the list redrawn.
                                    getAdapter().remove(position);
                                    getAdapter().notifyDataSetChanged();
                                } else {
                                    // On failure the row stays in the list and a toast asks the
                                    // user to try again.
                                    Toast.makeText(context, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            });
        }
}

/*
 * Renders the header card for an InitiatorItem: avatar, name and a follow button, with a label and
 * a divider line around them. bindView shows or hides the whole card depending on whether data is
 * present, then fills the views. Tapping the button opens the user's home page when already
 * followed. Otherwise, after login, it calls attentionToNet, which sends the relation request and,
 * on success, flips isFans and calls notifyChange. Tapping the row opens the home page.
 * AnimateHeadDataView_ViewBinding fills the @BindView fields and wires both clicks.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.attention)
    Button attentionV;
    /**
     * Built in the constructor from the name_box subview, not by ButterKnife.
     */
    UserNameDataView userNameDataView;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.label)
    View labelV;
    /**
     * Bound as a field so bindView can hide it, and also the target of headClick.
     */
    @BindView(R.id.item_view)
    View itemV;
    public AnimateHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(InitiatorItem data) {
        // Visibility is set before the null check, so a card hidden for missing data reappears
        // once a later bind brings an item.
        boolean isEmpty = (data == null);
        labelV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        itemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        lineV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        if (isEmpty) {
            return;
        }

        headV.loadView(data.getHead(), R.color.image_def, true);
        userNameDataView.setData(data);

        // Becomes true only for a logged-in user whose id equals the item's user id, and hides the
        // follow button for that user.
        boolean isSelf = false;
        if (UserApi.checkLogin()) {
            UserPreference userPreference = Ioc.get(UserPreference.class);
            if (userPreference.getUserId() == data.getUserId()) {
                isSelf = true;
            }
        }
        //自己隐藏关注
        attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);


        // Background and label both follow isFans, so a successful request switches them together
        // on redraw.
        attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);

        attentionV.setText(data.isIsFans() ? "已关注" : "关注");

    }

    @OnClick({R.id.attention})
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        // The onLogin callback captures this local value as it was at click time.
        boolean isFans = getData().isIsFans();

        // Tapping while already following opens the user's home page; this branch offers no
        // unfollow.
        if (isFans) {
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getUserId())
                    .go();
        } else {
            // The follow request is sent from the callback given to UserApi.afterLogin, passing
            // -1, which attentionToNet does not send.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (!isFans) {
                        attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd",false,-1);
                    }else{
                        ActionSheet actionSheet = new ActionSheet(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);

                        TextView name = view.findViewById(R.id.name);
                        name.setTextColor(context.getResources().getColor(R.color.grey_light));

                        name.setText("确定要取消关注吗");
                        actionSheet.addItemView(view);

                        actionSheet.setItems(new String[]{"取消关注","取消关注并将我从对方关注列表中删除"});
                        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                            @Override
                            public void onAction(Integer integer) {
                                // Option 1 sends remove_his 0 and option 2 sends remove_his 1; any
                                // other index does nothing.
                                if (1 == integer) {
                                    attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true,0);
                                }else if(2 == integer){
                                    attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true,1);
                                }
                            }
                        });
                        actionSheet.show((Activity) context);
                    }
                }

            });
        }

    }

    /**
     * remove_his is sent only when is_remove is true, so the follow path's -1 is never sent.
     * isFans changes and notifyChange runs only on a successful result.
     */
    public void attentionToNet(String url,  boolean is_remove,int removeAll) {
        Net net = Net.url(url);
        if(is_remove) {
            net.param("remove_his",removeAll);
        }
        // Read before the request, so the result updates this object even if the view is rebound
        // meanwhile.
        final InitiatorItem item = getData();
        net.param("user_id",item.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(final Result status) {
                if (status.success()) {
                    // A successful follow sets isFans true, and a successful removal sets it
                    // false.
                    item.setIsFans(!is_remove);
                    notifyChange();
                }
            }
        });

    }

    @OnClick({R.id.item_view})
    public void headClick() {
        // Without data there is no user id to open, so the tap is ignored.
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId())
                .go();
    }
}

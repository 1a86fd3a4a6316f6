/*
 * Renders one row of a ranked list of users. The row shows the rank number (with a medal tag for
 * the top three), the avatar, a certification badge, the name, applaud and reply totals, and a
 * follow button. bindView fills these views from an AnimateItem. Tapping the button either opens
 * the user's home page, when already followed, or sends a follow request through attentionToNet; a
 * successful result flips the item's isFans flag and calls notifyChange. The @BindView and
 * @BindColor fields stay null or zero until AnimateDataView_ViewBinding sets them.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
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
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    /**
     * Certification badge drawn over the avatar, separate from headTagV, which shows the rank
     * medal.
     */
    @BindView(R.id.head_tagv)
    FrescoImageView headTag;
    @BindColor(R.color.rank_first)
    int rankFirst;
    @BindColor(R.color.rank_second)
    int rankSecond;
    @BindColor(R.color.rank_third)
    int rankThird;
    @BindView(R.id.ranking)
    TextView randkingV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.attention)
    Button attentionV;
    /**
     * Set in the constructor from the name_box subview rather than by ButterKnife; it renders the
     * name part of each item.
     */
    UserNameDataView userNameDataView;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    ImageView headTagV;
    public AnimateDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(view);
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(AnimateItem data) {
        // A null item returns early and leaves every view as the previous bind left it.
        if (data == null) {
            return;
        }

        // Rank is getPosition() + 1, so position 0 displays 1 and takes the first-place case
        // below.
        randkingV.setText(getPosition() + 1 + "");
        switch (getPosition() + 1) {
            case 1:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;
            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            // Ranks from 4 upward hide the medal tag, clearing any tag set by an earlier bind, and
            // use the plain grey colour.
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
                break;
        }
        headV.loadView(data.getHead(), R.color.image_def, true);
        // TextUtils.isEmpty is true for both null and an empty URL, and either case hides the
        // badge.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        userNameDataView.setData(data);
        StringBuilder desBuilder = new StringBuilder();
        // With an applaud count of 12 and a reply count of 3, this produces the summary for 12
        // likes and 3 replies.
        desBuilder.append("收到").append(data.getApplaudCount()).append("个赞 · ").append(data.getReplyCount()).append("条回复");
        desV.setText(desBuilder);

        // Stays false when nobody is logged in, so guests always see the button.
        boolean isSelf = false;
        if (UserApi.checkLogin()) {
            UserPreference userPreference = Ioc.get(UserPreference.class);
            if (userPreference.getUserId() == data.getUserId()) {
                isSelf = true;
            }
        }
        //自己隐藏关注
        attentionV.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // Background and label both follow isFans, so they flip together after notifyChange
        // redraws the row.
        attentionV.setBackgroundResource(data.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(data.isIsFans() ? "已关注" : "关注");
    }

    @OnClick({R.id.attention})
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        // The login callback below captures this local value, so it sees the state at click time,
        // not any later change to the item.
        boolean isFans = getData().isIsFans();
        // A followed user is not unfollowed from this button; the tap opens their home page
        // instead.
        if (isFans) {
            UrlSchemeProxy.userHome(context)
                    .userId(getData().getUserId())
                    .go();
        } else {
            // The follow request is sent from the onLogin callback given to UserApi.afterLogin.
            // The -1 passed as removeAll is not sent for a follow.
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (!isFans) {//添加关注
                        attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false, -1);
                    } else {//取消/删除关注
                        ActionSheet actionSheet = new ActionSheet(context);
                        View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);

                        TextView name = view.findViewById(R.id.name);
                        name.setTextColor(context.getResources().getColor(R.color.grey_light));

                        name.setText("确定要取消关注吗");
                        actionSheet.addItemView(view);

                        actionSheet.setItems(new String[]{"取消关注", "取消关注并将我从对方关注列表中删除"});
                        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                            @Override
                            public void onAction(Integer integer) {
                                // Sheet option 1 removes the relation with remove_his 0, option 2
                                // with remove_his 1; any other index sends nothing.
                                if (1 == integer) {
                                    attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true, 0);
                                } else if (2 == integer) {
                                    attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true, 1);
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
     * removeAll is sent as remove_his only for removals, so the -1 from the follow path never
     * reaches the server. The local isFans flag changes and the row is redrawn through
     * notifyChange only when the result reports success.
     */
    public void attentionToNet(String url, boolean is_remove, int removeAll) {
        Net net = Net.url(url);
        if (is_remove) {
            net.param("remove_his", removeAll);
        }
        // The item is read before the request, so the callback updates that same object even if
        // the view is given other data in the meantime.
        final AnimateItem item = getData();
        net.param("user_id", item.getUserId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result status) {
                if (status.success()) {
                    // The flag is the negation of is_remove: a successful follow sets it true, a
                    // successful removal sets it false.
                    item.setIsFans(!is_remove);
                    notifyChange();
                }
            }
        });

    }
    @OnClick({R.id.item_view})
    public void headClick() {
        // Without data there is no user id, so the tap is ignored.
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context)
                .userId(getData().getUserId())
                .go();
    }

}

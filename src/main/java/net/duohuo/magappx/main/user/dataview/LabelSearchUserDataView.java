/*
 * Renders one user row in a label search list: an avatar, an optional certification badge, a name
 * box, a description and a follow button, and handles taps on the row and on the button. The
 * public bindView fills the views from the item and then calls the private int overload, which
 * turns the item's fans flag into the button state, where -1 means not followed. Tapping follow
 * while not followed sends a follow request through attentionToNet. On success it redraws the
 * button and writes 0 into the item, so a later rebind keeps the followed look. Tapping it while
 * followed opens the user's home page, as a row tap does.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

public class LabelSearchUserDataView extends DataView<LabelSearchUserItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.sign)
    TextView signV;
    @BindView(R.id.follow)
    TextView followV;

    /**
     * Derived again from the item's fans flag in both the private bindView and followClick, so it
     * carries nothing over from a previously bound item.
     */
    private boolean isNoAttention;
    /**
     * Read once in the constructor and compared with each item's id to hide the follow button on
     * the signed-in user's own row.
     */
    private int myId;
    UserNameDataView nameDataView;

    public LabelSearchUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.label_search_user_item,null);
        // The name_box subview gets its own UserNameDataView, so the name part is filled by that
        // view's setData rather than by fields of this class.
        nameDataView = new UserNameDataView(context,view.findViewById(R.id.name_box));
        setView(view);
        myId = Ioc.get(UserPreference.class).getUserId();
    }

    @Override
    public void bindView(LabelSearchUserItem object) {
        nameDataView.setData(object);
        headV.loadView(object.getHead(), R.drawable.default_avatar,true);
        // The badge shows only when the item has a certification picture URL; a null or empty URL
        // hides it with GONE, so it takes no space in the row.
        if(TextUtils.isEmpty(object.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(object.getCertPicUrl(), R.color.image_def);
        }
        signV.setText(object.getDes());
        // Passes the item's fans flag. For example, -1 gives the follow label with the attention
        // background, and any other value gives the followed label with the other background.
        bindView(object.getIsFans());
    }

    @OnClick(R.id.follow)
    public void followClick() {
        // Both branches run only after UserApi.afterLogin calls onLogin.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Reads the flag from the bound item at tap time, so a follow made earlier from
                // this row, which set the flag to 0, sends the tap to the home page instead.
                isNoAttention = -1 == getData().getIsFans();
                if(isNoAttention){
                    // Passing false means no remove_his parameter is sent, while the -1 still
                    // selects the success branch that marks the item as followed.
                    attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false,-1);
                }else{
                    LabelSearchUserDataView.this.itemClick();
                }

            }
        });

    }


    public void attentionToNet(String url, boolean hasremoveHis, int remove_his) {
        Net net = Net.url(url);
        if (hasremoveHis) {
            net.param("remove_his", remove_his);
        }
        // The user_id is read from the bound item when the request is built, not when the row was
        // bound.
        net.param("user_id", getData().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result responseR) {
                if (responseR.success()) {
                    // Only a call with -1 changes state. It updates both the button and the item
                    // data, so a recycled row shows the same state when it is bound again.
                    if (-1 == remove_his) {
                        bindView(0);
                        getData().setIsFans(0);
                    }

                }
            }

        });
    }

    private void bindView(int isAttention) {
        isNoAttention = -1 == isAttention;
        followV.setText(isNoAttention ? "关注" : "已关注");
        followV.setBackgroundResource(isNoAttention ? R.drawable.shape_rectange_attention : R.drawable.shape_rectange_unattention);
        // Hides the button when the row's user id equals the signed-in id read in the constructor.
        // Runs on every bind because recycled rows may belong to another user.
        followV.setVisibility(myId ==getData().getId() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.item)
    public void itemClick() {
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.userHome(getContext()).userId(getData().getId()+"").go();
            }
        });

    }

}

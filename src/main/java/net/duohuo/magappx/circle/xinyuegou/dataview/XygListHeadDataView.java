/*
 * Renders the header of a circle list from an XygCircle: icon, name, info, an optional
 * description, a join button styled by the joined flag, up to three moderator avatars and up to
 * four active-user avatars. bindView fills the views set up by the matching ViewBinding class and
 * reads member data only from the first entry of the member list. Tapping the join button goes
 * through UserApi.afterLogin and posts a join request. On success, the callback flips the joined
 * flag, fires an event and calls notifyChange. Tapping the active-user area opens the member
 * screen for the currently bound circle id.
 */
package net.duohuo.magappx.circle.xinyuegou.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.xinyuegou.model.XygCircle;
import net.duohuo.magappx.main.login.UserApi;

public class XygListHeadDataView extends DataView<XygCircle> {

    /**
     * This id comes from the core library's R, unlike the rest, and the binding class reads it
     * from that same class.
     */
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;
    @BindView(R.id.store_name)
    TextView title;
    @BindView(R.id.leav)
    FrescoImageView leav;
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.is_add)
    TextView isAdd;
    @BindView(R.id.des)
    TextView des;

    @BindView(R.id.moderators_view)
    View moderatorsView;
    @BindView(R.id.active_user)
    View activeUserView;
    @BindView(R.id.moderators_count)
    TextView moderatorsCount;

    /**
     * Three moderator slots, which is why bindView caps moderators at three; slot i shows
     * moderator i.
     */
    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;
    /**
     * Four active-user slots, matching the cap of four in bindView.
     */
    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
    FrescoImageView[] head;

    public XygListHeadDataView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container at this point.
        View view = inflater.inflate(R.layout.fourm_head_view, null);
        setView(view);
    }

    @Override
    public void bindView(final XygCircle data) {
        icon.loadView(data.getIcon(), R.color.image_def);
        title.setText(data.getName());
        leav.setVisibility(View.GONE);

        inforV.setText(data.getInfo());
        // TextUtils.isEmpty treats null and "" alike, so both hide the description.
        des.setVisibility(TextUtils.isEmpty(data.getDes()) ? View.GONE : View.VISIBLE);
        des.setText(data.getDes());

        // Text, colour and background switch together so the button's look always matches the
        // joined flag.
        if (data.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }

        int count = 0;
        // An empty member list shows no moderators and no active users.
        if (!data.getMember().isEmpty() && data.getMember().get(0) != null && data.getMember().get(0).getModerators() != null && data.getMember().get(0).getModerators().size() > 0) {
            //展示版主
            List<XygCircle.Member.Moderators> moderators = data.getMember().get(0).getModerators();
            // Example: five moderators give count 3, so all three avatars are shown and none are
            // hidden; two moderators give count 2, so user_head3 is hidden.
            count = moderators.size() > 3 ? 3 : moderators.size();
            moderatorsView.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(moderators.get(i).getHead(), R.color.image_def, true);
            }
            for (int i = count; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }
            // A single moderator is shown by name. Otherwise the full size is shown, not the
            // capped count: five moderators display "5" next to three avatars.
            if (moderators.size() == 1) {
                moderatorsCount.setText(moderators.get(0).getName());
            } else {
                moderatorsCount.setText(moderators.size() + "");
            }
            // With moderators shown, the active-user row loses its side padding; without them, it
            // gets 10dp on every side.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
        }

        //显示活跃用户
        List<XygCircle.Member.FansList> fansList = data.getMember().isEmpty() ? null : data.getMember().get(0).getFansList();
        if (fansList != null) {
            // Example: six fans give count 4, so head1 to head4 are shown; two fans show head1 and
            // head2 and hide head3 and head4.
            count = data.getMember().get(0).getFansList().size() > 4 ? 4 : data.getMember().get(0).getFansList().size();
            for (int i = 0; i < count; i++) {
                head[i].loadView(fansList.get(i).getHead(), R.drawable.default_avatar, true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i = count; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }

        }

        // The listener reads getData() at click time, so it uses the most recently bound circle; a
        // new listener replaces the old one on each bind.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
            }
        });

    }

    @OnClick(R.id.is_add)
    public void isAddClick() {
        // context must be an Activity here, or the cast throws ClassCastException.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The request is sent only while the flag is false, so at send time the toggle
                // below has false as its starting value.
                if (getData().isJoined()) {
                    return;
                }
                Net net = Net.url("http://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed result leaves the flag and the button unchanged, and no event
                        // is fired.
                        if (result.success()) {
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });

            }
        });
    }
}

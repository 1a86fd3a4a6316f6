/*
 * Binds one ranked person (MeetItem) into a list row and handles the row's two actions: the heart
 * toggles a like through the server, and a tap on the row opens that person's dating home page.
 * toEncounterOperation reads the current is_like flag once and picks the endpoint from it. On
 * success it writes the opposite flag back into the same item before notifyChange(), so the item
 * stays the source the heart icon is drawn from.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.membermakefriends.MeetPairSuccessActivity;
import net.duohuo.magappx.membermakefriends.model.MeetItem;

/**
 * 邂逅排行榜的一行：头像、昵称年龄、简介、会员标；心形按钮喜欢/取消喜欢（互相喜欢时打开配对成功页），点行打开交友主页。
 */
public class MeetRankListViewHolder extends DataView<MeetItem> {

    FrescoImageView picV;
    TextView tvNivknameAgeV;
    TextView tvInformationV;
    ImageView ivLoveOptionV;
    View llInfoBoxV;
    View view;
    LinearLayout llMemberGroup;

    public MeetRankListViewHolder(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.meet_rank_list_item, null));
    }

    @Override
    public void bindView(MeetItem item) {
        picV.loadView(item.getHead(), R.color.image_def, true);
        // The age is added only when present. For example, name "N" with age "25" gives "N，25岁",
        // while an empty or null age leaves just the name.
        tvNivknameAgeV.setText(item.getName() + (TextUtils.isEmpty(item.getAge()) ? "" : "，" + item.getAge() + "岁"));
        tvInformationV.setText(item.getDes());
        // The description box collapses when there is no description text, so it takes no space in
        // the row.
        llInfoBoxV.setVisibility(TextUtils.isEmpty(item.getDes()) ? View.GONE : View.VISIBLE);
        // Only the exact string "1" counts. Null or any other value shows no member badge and the
        // unliked heart.
        llMemberGroup.setVisibility("1".equals(item.getIsMember()) ? View.VISIBLE : View.GONE);
        ivLoveOptionV.setImageResource("1".equals(item.getIsLike()) ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    // 已喜欢时取消喜欢（cancelLike），否则喜欢（toEncounterOperation type=1）
    public void toEncounterOperation() {
        final MeetItem item = getData();
        // liked is captured before the request, so the callback flips the flag and checks for a
        // pair against the state the user tapped on.
        final boolean liked = "1".equals(item.getIsLike());
        Net net = Net.url(liked ? API.MemberMakeFriends.cancelLike : API.MemberMakeFriends.toEncounterOperation);
        net.param("user_id", item.getUserId());
        if (!liked) {
            // type=1 is sent only on the like path. cancelLike gets just user_id.
            net.param("type", "1");
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    Ioc.get(IDialog.class).showToastShort(getContext(), TextUtils.isEmpty(result.msg()) ? "操作失败" : result.msg());
                    return;
                }
                // Unliking stores "-1" rather than null, so the item keeps an explicit not-liked
                // value.
                item.setIsLike(liked ? "-1" : "1");
                notifyChange();
                // A pair can only follow a like, so is_pair is read only when liked was false. The
                // pair page gets the other person's id and head image.
                if (!liked && "1".equals(SafeJsonUtil.getString(result.getData(), "is_pair"))) {
                    Intent intent = new Intent(getContext(), MeetPairSuccessActivity.class);
                    intent.putExtra("userId", item.getUserId());
                    intent.putExtra("picUrl", item.getHead());
                    getContext().startActivity(intent);
                }
            }
        });
    }

    public void layoutClick() {
        // The home page is given pic, whereas the pair page above is given head.
        UrlSchemeProxy.meetHome(getContext()).userId(getData().getUserId()).picUrl(getData().getPic()).go();
    }
}

/*
 * Renders a post's vote into a caller-supplied container and handles voting. bindView rebuilds a
 * vertical layout each time: a title row, one row per option, a participant row, and a vote button
 * until the viewer has voted. pick tracks the chosen option ids in picked and recolours option
 * rows by position, so it depends on the row order bindView creates. vote sends the picks after
 * login and sets the view's data to the server's result. When the server returns no usable result,
 * it uses the current data adjusted in place instead, then fires update_vote.
 */
package net.duohuo.magappx.circle.vote.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 帖子里的投票，放进给定的容器：标题、选项；未投票时点选项（单选或最多 maxChoice 项）后「投票」，
 * 投过后显示各项票数和比例。投票成功后发出 update_vote（参数为新的投票数据）。data 为 null 时收起。
 */
public class VoteListDataView extends DataView<VoteListItem> {

    /**
     * The child layout added once into the given container; bindView clears and refills only this
     * child, so anything else in the container stays.
     */
    LinearLayout boxV;
    /**
     * Ids of the currently chosen options; cleared on every bind, so a rebind drops choices that
     * were not sent.
     */
    final List<String> picked = new ArrayList<>();

    /**
     * box must be a ViewGroup, or the cast throws ClassCastException.
     */
    public VoteListDataView(Context context, View box) {
        super(context, box);
        boxV = new LinearLayout(context);
        boxV.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) box).addView(boxV);
    }

    @Override
    public void bindView(VoteListItem data) {
        // Clearing before the null check leaves no stale rows when the data goes away.
        boxV.removeAllViews();
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        picked.clear();
        // The limit suffix is added only when maxChoice is above 1, for example 3 gives "（最多选3项）".
        boxV.addView(text(data.getTitle() + (data.getMaxChoice() > 1 ? "（最多选" + data.getMaxChoice() + "项）" : ""), R.color.grey_dark));
        // A null option list is treated as empty, so only the title, participant count and button
        // rows appear.
        final List<VoteListItem.Option> options = data.getOptions() == null ? new ArrayList<VoteListItem.Option>() : data.getOptions();
        int sum = 0;
        for (VoteListItem.Option option : options) {
            sum += option.getCount();
        }
        for (final VoteListItem.Option option : options) {
            String label = option.getTitle();
            if (data.isIsVoted()) {
                // The percentage uses integer division and truncates. Counts 1, 1 and 1 give sum 3
                // and 33% each, so the shown percentages can total below 100. A sum of 0 shows 0%
                // instead of dividing by zero.
                label += "    " + option.getCount() + "票 " + (sum == 0 ? 0 : option.getCount() * 100 / sum) + "%" + (option.isIsVoted() ? " ✓" : "");
            }
            TextView optionV = text(label, R.color.grey_dark);
            optionV.setBackgroundResource(R.drawable.btn_rectangle_grey_border);
            if (!data.isIsVoted()) {
                // Options are clickable only before voting; the listener captures this option so
                // pick receives its id.
                optionV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(option.getId());
                    }
                });
            }
            boxV.addView(optionV);
        }
        // The total is shown as given and is not derived from the option counts, which can exceed
        // it when one voter picks several options.
        boxV.addView(text(data.getTotal() + "人参与", R.color.grey_light));
        if (!data.isIsVoted()) {
            TextView voteV = text("投票", R.color.white);
            voteV.setBackgroundResource(R.drawable.btn_rectangle_link);
            voteV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vote();
                }
            });
            boxV.addView(voteV);
        }
    }

    /**
     * color is a resource id, not a colour value. Every row gets 8dp padding, full width and a 4dp
     * top margin.
     */
    TextView text(String text, int color) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextColor(context.getResources().getColor(color));
        int pad = IUtil.dip2px(context, 8);
        v.setPadding(pad, pad, pad, pad);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = IUtil.dip2px(context, 4);
        v.setLayoutParams(lp);
        return v;
    }

    // 单选时换选，多选时不超过 maxChoice
    void pick(String id) {
        // Tapping an option that is already chosen deselects it in every mode.
        if (picked.contains(id)) {
            picked.remove(id);
        } else if (getData().getMaxChoice() <= 1) {
            picked.clear();
            picked.add(id);
        } else if (picked.size() < getData().getMaxChoice()) {
            picked.add(id);
        } else {
            Ioc.get(IDialog.class).showToastShort(context, "最多选" + getData().getMaxChoice() + "项");
            return;
        }
        // Row i+1 holds option i because row 0 is the title; changing the row order in bindView
        // breaks this mapping.
        for (int i = 0; i < getData().getOptions().size(); i++) {
            View v = boxV.getChildAt(i + 1);
            boolean on = picked.contains(getData().getOptions().get(i).getId());
            v.setBackgroundResource(on ? R.drawable.btn_round_link_border : R.drawable.btn_rectangle_grey_border);
        }
    }

    void vote() {
        // With nothing chosen the button does nothing and shows no message.
        if (picked.isEmpty()) {
            return;
        }
        // Captured as final, so the callbacks below act on the data that was bound when the button
        // was tapped.
        final VoteListItem data = getData();
        // context is cast to Activity, so this view must be created with an Activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.Circle.addVote);
                net.param("content_id", data.getContentId());
                // Ids are sent comma-joined in the order they were chosen, for example "12,15".
                net.param("option_ids", TextUtils.join(",", picked));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing here changes picked or the view.
                        if (!result.success()) {
                            return;
                        }
                        // The response data is re-serialized and parsed as a VoteListItem. Null
                        // data, or a result without options, falls through to the local update
                        // below.
                        VoteListItem voted = result.getData() == null ? null : JSON.parseObject(result.getData().toJSONString(), VoteListItem.class);
                        if (voted == null || voted.getOptions() == null) {
                            // This path mutates the bound object instead of copying it: it marks
                            // the vote as cast, adds one to total and adds one to each chosen
                            // option. For example, option counts 4 and 6 with the first chosen
                            // become 5 and 6, and a total of 10 becomes 11.
                            voted = data;
                            voted.setIsVoted(true);
                            voted.setTotal(voted.getTotal() + 1);
                            for (VoteListItem.Option option : voted.getOptions()) {
                                if (picked.contains(option.getId())) {
                                    option.setCount(option.getCount() + 1);
                                    option.setIsVoted(true);
                                }
                            }
                        }
                        // The same voted object is passed to setData and to update_vote listeners,
                        // so they share it.
                        setData(voted);
                        Ioc.get(EventBus.class).fireEvent(API.Event.update_vote, voted);
                    }
                });
            }
        });
    }
}

/*
 * Holds the candidate cards for a RecyclerView, with position 0 as the card currently shown.
 * Callers replace the whole batch with setItems(), read the top card with getFirst() and drop it
 * with removeFirst() after acting on it. When openHome is set, tapping a card opens that person's
 * profile page along with its picture URL.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.membermakefriends.model.MeetItem;

/**
 * 交友卡片列表：第一张是当前卡片，喜欢/不喜欢后移走。openHome 时点卡片打开对方的交友主页（meetHome）。
 */
public class MeetCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Context context;
    final boolean openHome;
    /**
     * The adapter's own list; setItems copies into it, so later changes to the passed list do not
     * reach the adapter.
     */
    final List<MeetItem> items = new ArrayList<>();

    public MeetCardAdapter(Context context, boolean openHome) {
        this.context = context;
        this.openHome = openHome;
    }

    // 卡片一张一张看，不能划走
    public static RecyclerView.LayoutManager cardLayout(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
    }

    public void setItems(List<MeetItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public MeetItem getFirst() {
        // null when empty, which callers treat as no card to act on.
        return items.isEmpty() ? null : items.get(0);
    }

    public void removeFirst() {
        if (!items.isEmpty()) {
            items.remove(0);
            // Notifies only position 0, so the next card moves up and becomes the first.
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.meet_card_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MeetItem item = items.get(position);
        View view = holder.itemView;
        ((FrescoImageView) view.findViewById(R.id.pic)).loadView(item.getPic(), R.color.image_def);
        ((TextView) view.findViewById(R.id.name)).setText(item.getName() + (item.getAge() == null ? "" : "  " + item.getAge()));
        ((TextView) view.findViewById(R.id.des)).setText(item.getDes());
        // Set on every bind, so a reused view never keeps a listener when openHome is false.
        view.setOnClickListener(!openHome ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.meetHome(context).userId(item.getUserId()).picUrl(item.getPic()).go();
            }
        });
    }
}

/*
 * Inserts a forum header at the top of the page's thread_box container and fills it from a
 * ThreadInfoModel. The constructor inflates and wires the views once, bindView refreshes the texts
 * each time data is set, and onClick either opens the member list for the bound forum's fid or
 * opens a share popup. The Share object and type given at construction are kept for the life of
 * the view and are combined only when a share click happens.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * 版块详情的顶部，放在页面 thread_box 的最上面：图标、名称、帖数和简介；商家版块不显示成员入口；
 * 有分享数据时可分享，type 为分享到聊天的方式。
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> implements View.OnClickListener {

    FrescoImageView iconV;
    TextView nameV;
    TextView infoV;
    TextView desV;
    View memberV;
    /**
     * Copied into share.shareType on every share click, overwriting whatever value the Share
     * already carried.
     */
    int type;
    Share share;

    public ThreadInfoTopView(Activity activity, View root, int type, Share share) {
        super(activity);
        this.type = type;
        this.share = share;
        ViewGroup box = root.findViewById(R.id.thread_box);
        View view = LayoutInflater.from(activity).inflate(R.layout.circle_info_top, box, false);
        // Inflating with attachToRoot false and adding by hand is what lets the header go in at
        // index 0, above any child already in thread_box.
        box.addView(view, 0);
        setView(view);
        iconV = view.findViewById(R.id.icon);
        nameV = view.findViewById(R.id.name);
        infoV = view.findViewById(R.id.info);
        desV = view.findViewById(R.id.des);
        memberV = view.findViewById(R.id.member);
        memberV.setOnClickListener(this);
        // With no Share the button is gone, so the else branch of onClick can only be reached when
        // share is set.
        view.findViewById(R.id.share).setVisibility(share == null ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        // For example 120 threads and 5 today give "主题 120 · 今日 5".
        infoV.setText("主题 " + data.getThreadCount() + " · 今日 " + data.getTodayCount());
        desV.setText(data.getDes());
        // Business forums hide the member entry, so its click handler cannot fire for them.
        memberV.setVisibility(data.isBusiness() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.member) {
            // Reads the fid of the bound model, so it expects bindView to have run first.
            UrlSchemeProxy.threadMember(context).fid(getData().getFid()).go();
        } else {
            share.shareType = type;
            // The constructor receives an Activity, which this cast relies on.
            SharePopWindow window = new SharePopWindow((Activity) context);
            window.setShare(share);
            window.show((Activity) context);
        }
    }
}

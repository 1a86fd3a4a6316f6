/*
 * Fills the header of a circle detail screen from a ShowInfo and handles its two buttons. The
 * constructor inflates the layout and decides once whether the share button exists, and bindView
 * then fills text and the member entry for each ShowInfo. Clicks go to onClick, which opens the
 * member list for the bound circle or a SharePopWindow built from the Share passed in.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * 圈子详情的顶部：图标、名称、人数和简介；商家圈子不显示成员入口；有分享数据时可分享，type 为分享到聊天的方式。
 */
public class ShowInfoDataView extends DataView<ShowInfo> implements View.OnClickListener {

    FrescoImageView iconV;
    TextView nameV;
    TextView infoV;
    TextView desV;
    View memberV;
    /**
     * Share mode written into the Share object just before the share popup opens.
     */
    int type;
    Share share;

    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity);
        this.type = type;
        this.share = share;
        View view = LayoutInflater.from(activity).inflate(R.layout.circle_info_top, null);
        setView(view);
        iconV = view.findViewById(R.id.icon);
        nameV = view.findViewById(R.id.name);
        infoV = view.findViewById(R.id.info);
        desV = view.findViewById(R.id.des);
        memberV = view.findViewById(R.id.member);
        memberV.setOnClickListener(this);
        // Without share data the button is hidden, so the share branch of onClick is reached only
        // when share is non-null.
        view.findViewById(R.id.share).setVisibility(share == null ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void bindView(ShowInfo data) {
        iconV.loadView(data.getIconSmall(), R.color.image_def);
        nameV.setText(data.getName());
        // For example, 12 members and 30 posts give "成员 12 · 动态 30".
        infoV.setText("成员 " + data.getUserCount() + " · 动态 " + data.getContentCount());
        desV.setText(data.getDes());
        memberV.setVisibility(data.isBusiness() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the member and share views get this listener, so any click other than the member
        // view is the share button.
        if (v.getId() == R.id.member) {
            UrlSchemeProxy.showMember(context).circle_id(getData().getId()).go();
        } else {
            // This changes the Share passed to the constructor, so the caller's object keeps this
            // type afterwards.
            share.shareType = type;
            SharePopWindow window = new SharePopWindow((Activity) context);
            window.setShare(share);
            window.show((Activity) context);
        }
    }
}

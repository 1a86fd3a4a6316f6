/*
 * Shows the head of the new-post square: the newest post's author avatar, name and title. One
 * listener handles three kinds of tap. Close calls the host's CancelCallback; share opens a share
 * popup built from the bean's share fields; any other tap on the card opens the post link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * 新帖广场的头部：最新一帖的作者和标题，可分享广场，可关闭。
 */
public class NewPostSquareDataView extends DataView<FriendDynamicBean> implements View.OnClickListener {

    FrescoImageView headV;
    TextView nameV;
    TextView titleV;
    /**
     * Optional; close taps are ignored while it is null.
     */
    CancelCallback cancelCallback;

    public NewPostSquareDataView(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.new_post_square_head, null);
        setView(view);
        headV = view.findViewById(R.id.head);
        nameV = view.findViewById(R.id.user_name);
        titleV = view.findViewById(R.id.title);
        view.setOnClickListener(this);
        view.findViewById(R.id.share).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void bindView(FriendDynamicBean data) {
        // With no user, the avatar falls back to default_avatar and the name is empty.
        headV.loadView(data.getUser() == null ? null : data.getUser().getHead(), R.drawable.default_avatar, true);
        nameV.setText(data.getUser() == null ? "" : data.getUser().getName());
        titleV.setText(data.getTitle());
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void onClick(View v) {
        // Close works even before data is bound. Share and card taps need data and return early
        // without it.
        if (v.getId() == R.id.close) {
            if (cancelCallback != null) {
                cancelCallback.cancelListener();
            }
        } else if (getData() == null) {
            return;
        } else if (v.getId() == R.id.share) {
            // The share targets all platforms and is filled from the bean's share fields. The
            // popup casts the context to Activity, which holds because the view is built from an
            // Activity.
            Share share = new Share();
            share.platforms = "ALL";
            share.title = getData().getShareTitle();
            share.description = getData().getShareDes();
            share.url = getData().getShareLinkurl();
            share.pic = getData().getSharepicurl();
            SharePopWindow window = new SharePopWindow((Activity) context);
            window.setShare(share);
            window.show((Activity) context);
        } else {
            // Any other click, meaning the card itself, opens the post's link.
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * Callback for the close button; what closing does is left to whoever sets it.
     */
    public interface CancelCallback {
        void cancelListener();
    }
}

/*
 * A bottom comment bar that shows a CommentInfo's comment hint, applaud and comment counts, and
 * share and red-packet markers. bindView copies the data into the views each time data arrives.
 * Tapping the applaud icon first goes through a fast-double-click check and then
 * UserApi.afterLogin. Once logged in, it posts to the add or cancel URL depending on the current
 * state. On success it adjusts the count, flips the applaud flag on the same CommentInfo, calls
 * notifyChange and passes the new state to the applaud callback. Taps on the share icon are
 * forwarded to the listener given to setShareListen.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 底部评论栏
 */
public class CommentApplaudView extends DataView<CommentInfo> {

    @BindView(R.id.comment) @ClickAlpha
    TextView commentV;

    @BindView(R.id.page) @ClickAlpha
    TextView pageV;

    @BindView(R.id.applauds_icon) @ClickAlpha
    ImageView applaudsIconV;

    @BindView(R.id.icon_share) @ClickAlpha
    ImageView iconShareV;

    @BindView(R.id.page_icon)
    ImageView pageIcon;

    @BindView(R.id.zan_number)
    TextView applaudCount;

    @BindView(R.id.comment_number)
    TextView commentCount;

    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;

    CommentActivity.CommentCallBack commentCallBack;

    ApplaudCallBck applaudCallback;

    private boolean isApplaudComment;

    @BindString(R.string.content_bottom_comment)
    String contentHint;

    /**
     * Null until setShareListen is called; until then onShare does nothing.
     */
    private shareListenClick shareListenClick;




    /**
     * Inflates include_comment_bar with no parent and hands the result to setView, for code that
     * builds the bar itself rather than finding it in a layout.
     */
    public CommentApplaudView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.include_comment_bar,null));
    }

    /**
     * Wraps a bar view that already sits in a layout instead of inflating a new one.
     */
    public CommentApplaudView(Context context, View view) {
        super(context, view);
    }

    /***
     * 就有分享按钮有点击事件，直接
     * if (shareListenClick!=null){shareListenClick.shareClick();}
     *就在将CommentApplaudView贴上去的一级布局中用setShareListen就行了。
     * @param listener
     */
   public void setShareListen(shareListenClick listener){
       shareListenClick = listener;
   }
    public interface shareListenClick{
       void shareClick();
    }



    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    /**
     * Optional; when unset, a successful applaud toggle still updates the data and views but tells
     * no one else.
     */
    public void setApplaudCallback(ApplaudCallBck applaudCallback){
        this.applaudCallback = applaudCallback;
    }

    public interface ApplaudCallBck{
        void onApplaudCallBck(Boolean isApplaud);
    }

    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view){
        if (OnClickUtil.isFastDoubleClick()) {
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net request;
                // The URL follows the state before the tap: not yet applauded posts to
                // applaudAddUrl, already applauded posts to applaudCancelUrl.
                if(!getData().isApplaud){
                    request = Net.url(getData().applaudAddUrl);
                }else{
                    request = Net.url(getData().applaudCancelUrl);
                }
                // The same single key/value pair is sent for both add and cancel.
                request.param(getData().applaudKey, getData().applaudValue);
                request.post(new Task<Result>(){

                    @Override
                    public void onResult(Result result) {
                        if(result.success()){
                            // The count is adjusted from the old flag before the flag is flipped.
                            // For example, with count 5 and isApplaud true, the count becomes 4
                            // and the flag then becomes false. Swapping these two lines would move
                            // the count the wrong way.
                            getData().setApplaudCount(getData().isApplaud() ? getData().getApplaudCount() - 1 : getData().getApplaudCount() + 1);
                            getData().isApplaud = !getData().isApplaud;
                            notifyChange();
                            if(applaudCallback != null){
                                // The callback gets the new state after every successful toggle,
                                // true when added and false when cancelled.
                                applaudCallback.onApplaudCallBck(getData().isApplaud);
                            }
                        }
                    }

                });
            }

        });
    }

    @Override
    public void bindView(CommentInfo data) {
        // With null data the views keep whatever they showed before.
        if(data == null)
            return;
        if (!TextUtils.isEmpty(data.getCommentText())) {
        }
        // The hint always comes from the string resource with "C " in front, passed through
        // TextFaceUtil; the data's own comment text is not shown here.
        commentV.setText(TextFaceUtil.parseCommentHint("C "+contentHint));
        pageIcon.setVisibility(data.showPage ? View.VISIBLE : View.GONE);
        iconShareV.setVisibility(data.isShowShare() ? View.GONE : View.GONE);//分享图标始终隐藏
        isApplaudComment = data.isApplaud();
        applaudsIconV.setVisibility(data.isShowApplaud() ? View.VISIBLE : View.GONE);
        // Not applauded shows icon_detail_praise_h, applauded shows share_list_praise_f.
        applaudsIconV.setImageResource(!data.isApplaud() ? R.drawable.icon_detail_praise_h : R.drawable.share_list_praise_f);
        // A zero count hides the number instead of showing "0"; a count of 3 shows "3".
        applaudCount.setVisibility(data.getApplaudCount() == 0 ? View.GONE : View.VISIBLE);
        applaudCount.setText(data.getApplaudCount()+"");
        commentCount.setVisibility(data.getCommentCount() == 0 ? View.GONE : View.VISIBLE);
        commentCount.setText(data.getCommentCount()+"");
        // The red-packet marker is shown only when the has_red_packet flag read from redPacket is
        // true.
        boolean hasSharePacket = SafeJsonUtil.getBoolean(data.redPacket,"has_red_packet");
        shareIconRedV.setVisibility(hasSharePacket ? View.VISIBLE : View.GONE);

    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.page:
                break;
            case R.id.icon_share:
                break;
        }
    }

    /**
     * Bound to share_icon, which is a different view from icon_share handled in onClick.
     */
    @OnClick(R.id.share_icon)
    public void onShare(){
        if (shareListenClick!=null){
            shareListenClick.shareClick();
        }
    }
}

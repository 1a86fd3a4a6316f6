/*
 * Shows a share panel for a ShowDetail post and sends the post's share data to a chosen platform
 * through the Umeng ShareAction API. The constructor inflates the layout and hides each platform
 * row whose id or secret string is empty or whose app check fails. When all five rows are hidden,
 * it shows a padding view instead. bindView() then toggles the share rows, the share-task award
 * box and the red-packet badges from the post and SiteConfig. Each platform click calls share(),
 * and the result arrives in umShareListener. On success, the listener reports to the server,
 * notifies the registered callbacks and may open a red-packet popup.
 */
package net.duohuo.magappx.circle.show.dataview;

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

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.model.RedPacketItem;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.ShareMediaUtil;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The click handlers and the share listener read the post through getData(), so they rely on data
 * having been set before any click.
 */
public class ShowDetailShareDataView extends DataView<ShowDetail>{
    @BindView(R.id.circle_friend)
    View circleFriendView;
    @BindView(R.id.wx_friend)
    View wxFriendView;
    @BindView(R.id.qq)
    View qqView;
    @BindView(R.id.qq_qzone)
    View qqZoneView;
    @BindView(R.id.sina)
    View sinaView;
    @BindView(R.id.padding)
    View paddingV;

    @BindView(R.id.share_item)
    View shareItem;
    @BindView(R.id.share_titlt_view)
    View shareTitltView;
    @BindView(R.id.share_icon_view)
    View shareIconView;
    @BindView(R.id.award_box)
    View awardBox;
    @BindView(R.id.red_packet_record)
    TextView redPacketRecordV;
    @BindView(R.id.share_icon_red)
    ImageView shareIconRedV;
    @BindView(R.id.weixin_share_icon_red)
    ImageView weixinShareIconRedV;
    @BindView(R.id.award_rule)
    TextView awardRuleV;

    @BindString(R.string.share_task_des)
    String shareTaskDes;

    CallBack callBack;
    private OpenTaskCallBack openTaskCallBack;

    public ShowDetailShareDataView(Context context) {
        super(context);
        // setVisible() dereferences the bound platform views, so it runs after the layout is set.
        setView(LayoutInflater.from(context).inflate(R.layout.share_layout,null));
        setVisible();
    }

    /**
     * Each pair of platform rows stays visible only when both its id and secret strings are
     * non-empty and AppUtil.uninstallSoftware returns true for that app's package. For example, an
     * empty qq_secret hides both QQ rows.
     */
    private void setVisible() {
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_appid))||
                TextUtils.isEmpty(getContext().getResources().getString(R.string.wx_secret))||
                !AppUtil.uninstallSoftware(getContext(),"com.tencent.mm")){
            circleFriendView.setVisibility(View.GONE);
            wxFriendView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_appid))||
                TextUtils.isEmpty(getContext().getResources().getString(R.string.qq_secret))||
                !AppUtil.uninstallSoftware(getContext(),"com.tencent.mobileqq")){
            qqView.setVisibility(View.GONE);
            qqZoneView.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_appid))||
                TextUtils.isEmpty(getContext().getResources().getString(R.string.sina_secret))||
                !AppUtil.uninstallSoftware(getContext(),"com.sina.weibo")){
            sinaView.setVisibility(View.GONE);
        }

        // The padding view replaces the rows only when all five are GONE; if any one row is
        // visible, the padding view is hidden.
        if(circleFriendView.getVisibility()==View.GONE&&wxFriendView.getVisibility()==View.GONE&&qqView.getVisibility()==View.GONE
                &&qqZoneView.getVisibility()==View.GONE&&sinaView.getVisibility()==View.GONE){
            paddingV.setVisibility(View.VISIBLE);
        }else{
            paddingV.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(final ShowDetail data) {
        // Three views follow isOpenShare(). However, shareTitltView is set again just below from
        // the share-task flag, so its final state depends only on that flag.
        shareItem.setVisibility(data.isOpenShare()?View.VISIBLE:View.GONE);
        shareTitltView.setVisibility(data.isOpenShare()?View.VISIBLE:View.GONE);
        shareIconView.setVisibility(data.isOpenShare()?View.VISIBLE:View.GONE);


        // The task flag counts as on only for the string "1". Any other value, including null,
        // counts as off, because equals is called on the literal.
        boolean isOpenShareTask = "1".equals(Ioc.get(SiteConfig.class).is_open_share_task);
        awardBox.setVisibility(isOpenShareTask?View.VISIBLE:View.GONE);
        shareTitltView.setVisibility(isOpenShareTask?View.GONE:View.VISIBLE);

        ShapeUtil.shapeRect(redPacketRecordV, IUtil.dip2px(context,15),"#FF5A59");
        String title = SafeJsonUtil.getString(data.getRed_packet(),"title");
        redPacketRecordV.setText(title);
        // Stored in a field because the share listener reads it later when deciding whether to
        // show the popup.
        hasRedPacket = SafeJsonUtil.getBoolean(data.getRed_packet(),"has_red_packet");
        // The label shows only when the post has a red packet and a non-empty title. For example,
        // has_red_packet true with an empty title keeps the label hidden, while the two icon
        // badges below still show.
        redPacketRecordV.setVisibility(hasRedPacket&&!TextUtils.isEmpty(title)?View.VISIBLE:View.GONE);

        shareIconRedV.setVisibility(hasRedPacket?View.VISIBLE:View.GONE);
        weixinShareIconRedV.setVisibility(hasRedPacket?View.VISIBLE:View.GONE);

        // With no rule link configured, the plain task description is shown. Otherwise a suffix is
        // appended, and clicking the text opens the link through awardRuleClick().
        awardRuleV.setText(TextUtils.isEmpty(Ioc.get(SiteConfig.class).share_task_rule_link)?
                shareTaskDes:(shareTaskDes+"，详细规则>"));
    }

    private boolean hasRedPacket;

    @OnClick(R.id.red_packet_record)
    public void redPacketRecordClick(){
        // Opens the URL stored under "link" in the post's red-packet JSON.
        UrlScheme.toUrl(context,SafeJsonUtil.getString(getData().getRed_packet(),"link"));
    }

    @OnClick(R.id.circle_friend)
    public void shareCircleFriend(){
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.wx_friend)
    public void shareWx(){
        share(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.qq)
    public void shareQq(){
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.qq_qzone)
    public void shareQqZone(){
        share(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.sina)
    public void shareSina(){
        // Unlike the other platform handlers, this one re-checks the app before sharing and
        // silently does nothing when the check returns false.
        if(!AppUtil.uninstallSoftware(getContext(),"com.sina.weibo")){
            return;
        }
        share(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.award_rule)
    public void awardRuleClick(){
        // Opens the same configured rule link whose emptiness bindView() checks.
        UrlScheme.toUrl(context,Ioc.get(SiteConfig.class).share_task_rule_link);
    }

    /**
     * Receives the outcome of every share() call. onResult, onError and onCancel each hide the
     * progress that onStart shows, and only onResult has further effects.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.i("xsx","开始");
            // Progress is shown only when the context is a MagBaseActivity. The try swallows any
            // exception, so a UI failure does not interrupt the share.
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).showProgress("分享中");
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.i("xsx","成功");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            } catch (Exception e) {
            }

            // Reports the shared title and link to the server; the response handler is empty, so
            // the reply is ignored.
            Net net = Net.url("http://app4.example/mag/user/v1/share/successCallBack");
            net.param("title", getData().getSharedata().getTitle());
            net.param("url", getData().getSharedata().getLinkurl());
            net.get(new Task<Result>() {
                @Override
                public void onResult(Result task) {

                }
            });

            // Every successful share passes the platform's toString() name to callBack, if one is
            // registered.
            if(callBack!=null){
                callBack.onShareSuccess(platform.toString());
            }

            // The share-task callback fires only when all of these hold: ShareMediaUtil counts the
            // platform as Umeng media, a callback is registered, the user is logged in, and the
            // task flag is "1".
            if(ShareMediaUtil.isUmengMedia(platform)){
                if(openTaskCallBack!=null&& UserApi.checkLogin()){
                    if("1".equals(Ioc.get(SiteConfig.class).is_open_share_task)){
                        openTaskCallBack.onOpenTaskCallBack();
                    }
                }
            }

            // The popup is limited to the WEIXIN and WEIXIN_CIRCLE targets and needs both a red
            // packet from the last bind and a logged-in user. It parses the red-packet JSON into a
            // RedPacketItem and casts the context to Activity.
            if((platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN)
                    && hasRedPacket && UserApi.checkLogin()){
                        RedPacketItem redPacketItem = SafeJsonUtil.parseBean(getData().getRed_packet(),RedPacketItem.class);
                        new RedPacketPopupWindow(context,redPacketItem).show((Activity) context);
                    }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // On failure, the listener only logs the message and hides progress; neither callback
            // is told.
            LogUtil.i("xsx","失败："+t.getMessage());
     
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.i("xsx","取消");
            try {
                if(getContext() instanceof MagBaseActivity){
                    ((MagBaseActivity)getContext()).hideProgress();
                }
            } catch (Exception e) {
            }
        }
    };
    /**
     * Builds a web link from the post's share data. The thumbnail falls back to the bundled icon
     * when picUrl is empty, and the description falls back to a fixed default text when des is
     * empty. The context must be an Activity for the ShareAction cast.
     */
    public void share(SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(this.getData().getSharedata().getLinkurl());
        String picUrl =  this.getData().getSharedata().getPicurl();
        web.setThumb(TextUtils.isEmpty(picUrl) ? new UMImage(getContext(), R.drawable.icon_256x256):new UMImage(getContext(),picUrl));  //缩略图
        web.setDescription(TextUtils.isEmpty(getData().getSharedata().getDes())?"点击查看详情":getData().getSharedata().getDes());//描述
        web.setTitle(getData().getSharedata().getTitle());//标题
        new ShareAction((Activity)getContext()).withMedia(web).setPlatform(platform).setCallback(umShareListener).share();
    }

    /**
     * Optional; when it is null, successful shares skip this notification.
     */
    public void setCallBack(CallBack cb) {

        this.callBack = cb;

    }
    /**
     * Of these four methods, this class calls only onShareSuccess.
     */
    public interface CallBack {
        void onReport();
        void onRefresh();
        void onShareSuccess(String type);
        void onCard();
    }

    /**
     * The registered callback runs only under the conditions checked in the share listener's
     * onResult.
     */
    public void setOpenTaskCallBack(OpenTaskCallBack openTaskCallBack) {
        this.openTaskCallBack = openTaskCallBack;
    }

    public interface OpenTaskCallBack {
        void onOpenTaskCallBack();
    }
}

/*
 * Renders one forum thread as a list row and handles every tap on it. bindView stores the item in
 * threadContent and fills the avatar, author name, time, title, view count and pictures: one large
 * image for one or two pictures, or a row of three thumbnails for three or more. The picture views
 * carry their index as an Integer tag, which click hands to PhotoPagerActivity along with every
 * picture's getTburl value. The share branch of click fills the share and collect fields, then
 * share() opens a SharePopWindow with them, adding delete for the thread's author and manage when
 * the preference allows it.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    //单独一张图片
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    //多张图片
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;

    @BindView(R.id.video_play)
    ImageView imageViewV;


    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;



    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;


    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;


    @BindView(R.id.pic1)
    FrescoImageView pic1V;

    @BindView(R.id.pic2)
    FrescoImageView pic2V;

    @BindView(R.id.pic3)
    FrescoImageView pic3V;



    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    ImageView zanV;


    @Inject
    UserPreference preference;

    SharePopWindow window;

    /**
     * Set by bindView and read later by click, share() and the share-window callbacks, so it is
     * null until the first bind and a tap before that would throw.
     */
    ForumDataItem threadContent;
    /**
     * Static, so every row shares it; it holds the URL most recently built by toUrl in any
     * instance.
     */
    private static String preLink = "";
    /**
     * Created by the share branch of click and kept across clicks; share() shows a please-wait
     * toast only while it is still null.
     */
    Share share;
    Activity activity;
    Collect collect;
    UserNameDataView userNameDataView;

    @Override
    public void bindView(ForumDataItem data) {
        this.threadContent = data;
        headV.loadView(threadContent.getUserHead(), R.drawable.default_avatar, true);

        // The single user object is refilled on every bind before it goes to userNameDataView; the
        // level gets the group icon URL after API.fixUrl.
        user.setName(threadContent.getUserName());
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));
        userNameDataView.setData(user);

        timeV.setText(threadContent.getLastpost());
        titleV.setText(threadContent.getTitleSpannable());


        //单张图片相关
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        // One or two pictures use the large view with only the first picture: for 2 pictures
        // isSingle is true and hasPic false, so the second is not shown. Tag 0 becomes the pager's
        // start index.
        boolean isSingle = pics != null && pics.size() > 0 && pics.size() < 3;
        if(isSingle){
            bigPicV.loadView(pics.get(0).getTburl(),R.color.image_def);
            bigPicV.setTag(0);
        }
        bigPicV.setVisibility(isSingle?View.VISIBLE:View.GONE);

        //多张图片相关
        boolean hasPic = pics != null && pics.size() > 2;
        // Three or more pictures fill the thumbnails with the first three, tagged 0 to 2; with 5
        // pictures only those three show, while the pager still gets all 5. A null or empty list
        // leaves both picture views gone.
        if(hasPic){
            pic1V.loadView(pics.get(0).getTburl(),R.color.image_def);
            pic2V.loadView(pics.get(1).getTburl(),R.color.image_def);
            pic3V.loadView(pics.get(2).getTburl(),R.color.image_def);

            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);

        }
        picBoxV.setVisibility(hasPic?View.VISIBLE:View.GONE);

        clickNumberV.setText(threadContent.getClick());

    }

    public ForumItemDataView(Context context) {
        super(context);
        // The context must be an Activity or this cast throws; activity is used for the login
        // checks and as the share window's host.
        activity = (Activity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null);
        setView(view);

        // Each thumbnail side is a third of the display width minus 30 dp: if the display is 1080
        // px and dip2px returns 90, this gives (1080 - 90) / 3 = 330 px, square.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context ,30))/3;
        height =width;
        //图片大小和预览的大小一致
        layoutPic(pic1V,width,height);
        layoutPic(pic2V,width,height);
        layoutPic(pic3V,width,height);

        bigPicV.setControllerListener(new GifsControllerListener(bigPicV,context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V,context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V,context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V,context));

        userNameDataView = new UserNameDataView(context, view);
    }


    /**
     * Sets a fixed size both through the layout params and through setWidthAndHeight; the view
     * must already have layout params, as children inside the inflated layout do, or lp.width
     * throws.
     */
    public void layoutPic(FrescoImageView fresoImageView, int width, int height) {
        ViewGroup.LayoutParams lp = fresoImageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        fresoImageView.setWidthAndHeight(width,height);
        fresoImageView.setLayoutParams(lp);
    }


    User user = new User();
    int width;
    int height;



    @OnClick({R.id.share, R.id.comment, R.id.thumbs_up, R.id.pic_box,
            R.id.head, R.id.layout,
            R.id.pic_layout_single_pic,
            R.id.pic1, R.id.pic2, R.id.pic3,
            net.duohuo.core.R.id.top
    })
    public void click(View view) {
        // Read once for every branch. A null list makes pics.size() throw inside the picture
        // branch's try block below.
        List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (view.getId()) {
            case R.id.head://进入用户主页
                LogUtil.i("xsx", "进入用户主页");
                // The user's home page opens only from onLogin, so it depends on
                // UserApi.afterLogin calling back.
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                    }
                });

                break;
            case R.id.thumbs_up://点赞
                LogUtil.i("xsx", "点赞");
                UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        thumbsUp();
                    }
                });
                break;
            case R.id.share: //分享
                LogUtil.i("xsx", "分享");
                // If anything here throws, the error is only logged and share() still runs with
                // the share object as built so far, or the one left from an earlier click.
                try {
                    share = new Share();
                    share.platforms = "ALL";

                    if (pics != null && pics.size() > 0) {
                        share.pic = pics.get(0).getTburl();
                    } else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // toUrl throws on a null link, which lands in the catch below.
                    share.url = toUrl(getData().getLink());
                    share.shareType = share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");

                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }

                share();
                break;
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_box:
            case R.id.pic_layout_single_pic:
                //从 tag 取得图片下标，失败时进入详情
                LogUtil.i("xsx", "查看大图");
                // A missing or non-Integer tag, or a null picture list, throws here and the catch
                // opens the thread detail instead; this also covers pic_box if it carries no
                // Integer tag.
                try {
                    int index = (Integer)view.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);

                    // The pager gets every picture, not only the shown ones: with 5 pictures and
                    // pic3 tapped, it gets 5 URLs and index 2.
                    String pic[] = new String[pics.size()];
                    for (int i = 0; i < pics.size(); i++) {
                        pic[i] = pics.get(i).getTburl();
                    }
                    intent.putExtra("pics", pic);
                    intent.putExtra("index", index);

                    context.startActivity(intent);
                } catch (Exception e) {
                    UrlScheme.toUrl(context, this.getData().getLink());
                }
                break;
            case R.id.comment:
            case net.duohuo.core.R.id.top:
            case R.id.layout: //跳转详情
                UrlScheme.toUrl(context, this.getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
        }
    }

    private String toUrl(String link) {
        preLink = link.replace("magdemoappInfo", "magapp");
        preLink = API.fixUrl(preLink);
        return preLink;
    }


    /**
     * Shows a GIF badge over its picture view once the final image is animated, and clears the
     * badge otherwise; the other callbacks do nothing.
     */
    class GifsControllerListener implements ControllerListener {
        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        @Override
        public void onSubmit(String id, Object callerContext) {
        }

        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            //动画图片的时候叠加 gif 标识
            if (animatable != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            } else {
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }



        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {
        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
        }

        @Override
        public void onRelease(String id) {
        }
    }

    private void share() {//打开分享窗口
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);
        window = new SharePopWindow((Activity) activity);
        window.setShare(share);
        window.setCollect(collect);
        // Both ids are compared as strings, with the preference id turned into text by + "", so an
        // id of 42 matches only "42". Only on a match is the delete entry added.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                        @Override
                        public void onClick(int index) {
                            if (index == -1) {//确认后提示
                                showToast("删除成功");
                            }
                        }
                    }).show();
                }
            });
        }

        // The manage entry, which opens ManageComp for the thread's author, is added only when the
        // injected preference has isManage set.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }
        window.show(activity);
    }

    public void showToast(String itemText) {
        Ioc.get(IDialog.class).showToastShort(context, itemText);
    }

    private void thumbsUp() {
    }

}

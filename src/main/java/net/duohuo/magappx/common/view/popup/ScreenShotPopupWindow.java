/*
 * Shows a screenshot preview popup over an activity, offering to open the picture in a share
 * screen or to post it to a configured circle. The constructor inflates the layout and binds the
 * views and click handlers through ButterKnife. Callers are expected to call setData with a local
 * image path before show, since the click handlers and the preview read the stored path. show
 * centers the popup and schedules an automatic dismissal after six seconds. Every close path goes
 * through the overridden dismiss, which does nothing once the owning activity is finishing.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ScreenShotActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ScreenShotPopupWindow extends PopupWindow {

    @BindView(R.id.screen_share) View screenShareV;
    @BindView(R.id.screen_post) View screenPostV;
    @BindView(R.id.screen_pic) FrescoImageView screenPicV;
    Activity mActivity;

    String mImagePath;
    SiteConfig siteConfig;
    public ScreenShotPopupWindow(Activity activity) {
        // The popup is as wide as the display and matches the parent height; binding must follow
        // super so getContentView returns the inflated layout that the styled fields come from.
        super(LayoutInflater.from(activity).inflate(R.layout.screen_shot_layout, null), IUtil.getDisplayWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,getContentView());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity = activity;
        ShapeUtil.shapeRect(screenShareV, IUtil.dip2px(activity,15), "#222222");
        ShapeUtil.shapeRect(screenPostV, IUtil.dip2px(activity,15), "#222222");
        // Read later by setData to decide whether posting is offered, and by screenPostClick for
        // the target circle's id and name.
        siteConfig = Ioc.get(SiteConfig.class);
    }


    /**
     * An empty or null path closes the popup and keeps any previously stored path unchanged.
     */
    public void setData(String imagePath){
        if(TextUtils.isEmpty(imagePath)){
            dismiss();
            return ;
        }
        // posting to a circle needs a configured target circle and a logged-in user
        if(!TextUtils.isEmpty(siteConfig.jump_to_circle)
                && UserApi.checkLogin()){
            screenPostV.setVisibility(View.VISIBLE);
        }else{
            screenPostV.setVisibility(View.GONE);
        }
        // Stored for the share and post handlers, which forward it to the next screen.
        this.mImagePath = imagePath;
        screenPicV.loadLocalImage(mImagePath, R.color.transparent);
    }

    public void show(Activity activity){
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER,    0,
                0);

        // hide the popup automatically after a few seconds
        screenPicV.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 6000);
    }

    @Override
    public void dismiss() {
        // Skips the real dismissal when there is no activity or it is finishing, so timed or late
        // calls have no effect then.
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        // Any exception from the platform dismissal is not propagated to the caller.
        try {
            super.dismiss();
        }catch (Exception e){

        }

    }

    @OnClick(R.id.screen_box)
    public void screenBoxClick(){
        dismiss();
    }

    /**
     * Tapping the preview image and tapping the share button lead to the same screen.
     */
    @OnClick({R.id.screen_pic, R.id.screen_share})
    public void screenShareClick(){
        Intent intent = new Intent(mActivity, ScreenShotActivity.class);
        intent.putExtra("imagePath", mImagePath);
        mActivity.startActivity(intent);
        dismiss();
    }


    @OnClick(R.id.screen_post)
    public void screenPostClick(){
        // The post is built inside the callback handed to UserApi.afterLogin, and dismiss runs at
        // the end of that callback.
        UserApi.afterLogin(mActivity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                try {
                    // build the prefilled post content holding the screenshot as a local picture
                    JSONObject picJson = new JSONObject();
                    picJson.put("isPic", true);
                    picJson.put("isUpload", false);
                    picJson.put("url", mImagePath);
                    JSONArray pics = new JSONArray();
                    pics.add(picJson);

                    JSONObject picsJson = new JSONObject();
                    picsJson.put("pic", pics);
                    JSONArray content  = new JSONArray();
                    content.add(picsJson);
                    JSONObject prePost = new JSONObject();
                    prePost.put("richContent", content);

                    // jump_to_circle holds a JSON object; for {"id":"5","name":"Photos"} the
                    // extras become circle_id "5" and circleTitle "Photos".
                    JSONObject circleJson = SafeJsonUtil.parseJSONObject(siteConfig.jump_to_circle);
                    Intent intent = new Intent();
                    intent.setClass(mActivity, ShowPostActivity.class);
                    intent.putExtra("circle_id", SafeJsonUtil.getString(circleJson, "id"));
                    intent.putExtra("circleTitle", SafeJsonUtil.getString(circleJson, "name"));
                    intent.putExtra("predata", prePost.toJSONString());
                    mActivity.startActivity(intent);
                }catch (Exception e){
                    e.getMessage();
                }
                dismiss();
            }
        });

    }

}

/*
 * Shows a red packet popup centered over an activity with a scale-and-fade entrance. Tapping the
 * open button spins it and posts a grab request built from the item's type and type_value. On
 * success, the window switches from the unopened layout to the opened one and fills in the sender,
 * the type label, the explanation and either the amount or an ended state, taken from the
 * response. The response is stored in jo so the detail and record handlers can follow its links.
 * dismiss() plays the entrance in reverse and closes the window only when that animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow {

    @BindView(R.id.open)
    View openV;//开的按钮
    @BindView(R.id.unopenlayout)
    View unopenLayoutV;
    @BindView(R.id.openlayout)
    View openLayoutV;



    @BindView(R.id.explain)
    TextView explainV;
    @BindView(R.id.record)
    TextView recordV;


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.type)
    ImageView typeV;
    @BindView(R.id.moneylayout)
    View moneylayoutV;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.status)
    View statusV;
    @BindView(net.duohuo.core.R.id.end)
    View endV;

    @BindView(R.id.des)
    TextView desV;

    /**
     * Length in milliseconds of the show and dismiss animations.
     */
    private int time = 300;

    private Context mContext;
    /**
     * Supplies type and type_value for the grab request and des for the description text.
     */
    RedPacketItem redPacketItem;

    public RedPacketPopupWindow(final Context context, RedPacketItem redPacketItem) {
        super(LayoutInflater.from(context).inflate(R.layout.red_packet_popup, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        // A null item leaves the description text null.
        desV.setText(redPacketItem == null ? null : redPacketItem.des);
        mContext = context;
        setFocusable(true);
        this.redPacketItem = redPacketItem;
        if(redPacketItem == null){
            // This goes through the animated dismiss override further down.
            dismiss();
        }
    }

    @OnClick(R.id.open)
    public void onClick() {
        // 500 ms per turn with 100 repeats gives at most 101 turns, about 50.5 s. The spin is
        // cancelled once a result arrives.
        final ObjectAnimator anim=   ObjectAnimator.ofFloat(openV, "rotationY", 0,360).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();

        // The grab request sends the item's type and type_value.
        Net request = Net.url("http://app.example/mag/circle/v1/redPacketShare/grabRedPacket");
        request.param("type", redPacketItem.type);
        request.param("type_value", redPacketItem.type_value);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // When the request is not successful, the unopened layout stays visible and only
                // the spin is stopped.
                if (result.success()) {
                    unopenLayoutV.setVisibility(View.GONE);
                    openLayoutV.setVisibility(View.VISIBLE);
                   // data.status picks the view: 1 or -1 shows the amount and status and hides
                   // end; 0 shows end and hides both. Any other value leaves the visibility
                   // unchanged.
                   int status  =  SafeJsonUtil.getInteger(result.jo,"data.status");
                    // Stored for toDetail and toRecord, which read the link fields from it.
                    jo = result.jo;
                   explainV.setText(SafeJsonUtil.getString(result.jo,"data.explain"));
                   recordV.setText(SafeJsonUtil.getString(result.jo,"data.button_str"));
                   headV.loadCircleView(SafeJsonUtil.getString(result.jo,"data.red_packet.user_head"),R.color.image_def,true);
                      nameV.setText("来自"+SafeJsonUtil.getString(result.jo,"data.red_packet.user_name")+"的红包");
                   // red_type 1 gets label_spell; every other value gets label_spell_ordinary.
                   typeV.setImageResource(SafeJsonUtil.getInteger(result.jo,"data.red_packet.red_type")==1 ? R.drawable.label_spell : R.drawable.label_spell_ordinary);
                    if(status==1 || status==-1){
                        endV.setVisibility(View.GONE);
                        moneylayoutV.setVisibility(View.VISIBLE);
                        statusV.setVisibility(View.VISIBLE);
                        money.setText(SafeJsonUtil.getString(result.jo,"data.money"));
                    }else if(status==0){
                        endV.setVisibility(View.VISIBLE);
                        moneylayoutV.setVisibility(View.GONE);
                        statusV.setVisibility(View.GONE);
                    }
                }
                anim.cancel();
            }
        });
    }


    //领取详情
    JSONObject jo;
    /**
     * If a grab has succeeded, this opens data.receive_detail_link after API.fixUrl; the window is
     * dismissed either way.
     */
    @OnClick(R.id.detail)
    public void toDetail() {
        if(jo!=null){
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo,"data.receive_detail_link")));
        }
        dismiss();
    }

    /**
     * The record link is followed only when jo exists and the link is not empty; the window is
     * dismissed either way.
     */
    @OnClick(R.id.record)
    public void toRecord() {
        if(jo!=null && ! TextUtils.isEmpty(SafeJsonUtil.getString(jo,"data.share_record_link"))){
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo,"data.share_record_link")));
        }
        dismiss();
    }


    /**
     * This empty handler takes taps on the two content layouts, so they do not fall through to a
     * view underneath, such as R.id.layout, whose click closes the window.
     */
    @OnClick({R.id.unopenlayout, R.id.openlayout})
    public void onClick(View view) {
    }

    @OnClick(R.id.layout)
    public void onClosed(View view) {
        dismiss();
    }

    private OnClickRedPacketListener onClickRedPacketListener;

    public void setOnClickRedPacketListener(OnClickRedPacketListener listener){
        onClickRedPacketListener =  listener;
    }

    public interface OnClickRedPacketListener{
        public void onClickRedPacket();
    }

    /**
     * scaleY, scaleX and alpha each run from 0 to 1 over time (300 ms), all started together.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View view =  getContentView().findViewById(R.id.layout);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 0, 1).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 0, 1).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(time).start();
    }

    /**
     * The three reverse animations have the same duration, so only scaleY's listener is needed to
     * close the window when the shrink finishes.
     */
    @Override
    public void dismiss() {
        View view =  getContentView().findViewById(R.id.layout);
       com.nineoldandroids.animation.ObjectAnimator animator =  com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", 1, 0).setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", 1, 0).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", 1, 0).setDuration(time).start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * This lets the animation listener reach PopupWindow.dismiss directly; calling dismiss() there
     * would start the closing animation again.
     */
    private void superDismiss() {
        super.dismiss();
    }
}

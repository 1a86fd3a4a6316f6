/*
 * Presents a received red packet from a JSON extra and claims it when the open button is pressed.
 * onCreate slides the card in and fills in the sender's avatar and name and the description from
 * infos. onClick spins the open button while it posts the packet id, key, sender id and group id
 * to the receive endpoint. On success the numeric data field picks the outcome: 1 and -1 open the
 * packet detail page and close, and 0 shows a sold-out message with a detail link. A static
 * callback lets other code react to a successful claim, and it is cleared when the activity
 * finishes.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends LyeahActivity {


    public interface OnopenCallback{
        public void onOpen();
    }
    /**
     * Static and public so other code can assign it; it is invoked on each successful claim and
     * set back to null in finish.
     */
    public static OnopenCallback onCallBack;

    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    RelativeLayout box;

    @BindView(R.id.detail)
    TextView detailV;

    /**
     * Parsed into jo in onCreate; user_head, user_name, des, id, key, user_id, group_id and msgId
     * are all read from it.
     */
    @Extra
    String infos;

    @BindView(R.id.open)
    View openV;

    JSONObject jo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        ButterKnife.bind(this);
        ProxyTool.inject(this);


        // The card starts 400 dp below its resting place and slides up over 200 ms.
        ObjectAnimator.ofFloat(box,"translationY", IUtil.dip2px(this, 400), 0).setDuration(200).start();

        jo = JSONObject.parseObject(infos);
        headV.setImageURI(jo.getString("user_head"));
        nameV.setText(jo.getString("user_name"));
        desV.setText(jo.getString("des"));
    }

    @Override public void finish() {
        super.finish();
        // Replaces the default exit transition with a fade.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        if (onCallBack != null)
        {
            onCallBack = null;
        }
    }

    @OnClick(R.id.open) public void onClick() {

        // Each turn takes 500 ms and repeats up to 100 times, so it keeps spinning while the
        // request runs; it is cancelled after a successful response has been handled.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0.0f, 360f).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();
        Net net = Net.url("http://app.site.example/mag/operative/v1/redPacket/receiveRedPacket");
        net.param("id",jo.getString("id"));
        net.param("key",jo.getString("key"));
        // The sender id is sent with MagappChatCore.user_prefix stripped out.
        net.param("send_userid", SafeJsonUtil.getString(jo, "user_id").replace(MagappChatCore.user_prefix, ""));
        net.param("group_id", SafeJsonUtil.getString(jo, "group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    if (onCallBack != null) {
                        onCallBack.onOpen();
                    }
                    String msgId = jo.getString("msgId");
                    // The msgId is marked as received for any value of data once the server
                    // reports success.
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);
                    // For data 1, the result intent gets infos with an added link to the detail
                    // page, and then the detail page opens.
                    if (Integer.valueOf(result.get("data").toString()) == 1)
                    {
                        Intent intent = getIntent();
                        jo.put("link", "http://app.site.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        intent.putExtra("infos", jo.toJSONString());
                        setResult(RESULT_OK, intent);

                        UrlScheme.toUrl(RedPackOpenActivity.this, "http://app.site.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                       finish();
                    }else if (Integer.valueOf(result.get("data").toString()) == -1){
                        UrlScheme.toUrl(RedPackOpenActivity.this, "http://app.site.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
                        finish();
                    }else if (Integer.valueOf(result.get("data").toString()) == 0){
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }

                   anim.cancel();
                }
            }
        });
    }



    @OnClick(R.id.detail) public void toDetail() {
        UrlScheme.toUrl(RedPackOpenActivity.this, "http://app.site.example/mag/operative/v1/redPacket/redpacket?id="+jo.getString("id"));
        finish();
    }

    @OnClick({R.id.box, R.id.close}) public void onClose(View view) {
        finish();
    }


    /**
     * The body is empty; attaching a click handler makes the container clickable, so taps on it
     * are consumed and do nothing.
     */
    @OnClick(R.id.container) public void onClick(View view) {
    }
}

/*
 * Confirmation screen shown after an application is sent; it displays the content and des extras
 * under a fixed title. Pressing the finish button fires "apply_add_group" on the shared event bus
 * and only then closes the screen. Listeners therefore receive the event while this screen is
 * still open.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("sendApply")
public class SendApplyActivity extends MagBaseActivity {

    @Extra
    String title;
    @Extra
    String content;
    @Extra
    String des;


    @BindView(R.id.content)
    TextView contentV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.send_apply_atcivity);
        setTitle("申请已发送");
        contentV.setText(content);
        desV.setText(des);
    }

    @OnClick(net.duohuo.magapp.R.id.finish)
    public void onClick() {
        Ioc.get(EventBus.class).fireEvent("apply_add_group");
        finish();
    }
}

/*
 * Card-wallet hub with entries for cards, tickets and, when configured, shop coupons. When the
 * "type" extra equals "select", the card and ticket entries open picker screens and forward the
 * "from" extra. Otherwise they open the normal list screens through URL schemes. A
 * "send_card_success" event-bus listener, registered in onCreate under this class's name and
 * removed in onDestroy, returns the event's first parameter as JSON under "cardinfor" with
 * RESULT_OK and closes the screen.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
    /**
     * Defaults to "", so a missing extra never equals "select" and the hub opens in browse mode.
     */
    @Extra(def = "",name = "type")
    String type;
    @Extra(def = "",name = "from")
    String from;

    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);

        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success",getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent intent = new Intent();
                // The first event parameter must be a JSONObject; any other type makes this cast
                // throw.
                intent.putExtra("cardinfor",((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
        // The coupon entry is hidden in select mode, or when no coupon URL is configured. For
        // example, type "select" with a non-empty URL still gives GONE.
        shoppingMallTicketV.setVisibility("select".equals(type) || TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.card)
    public void toCardList(){
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(),SelectCardActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket(){
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(),SelectTicketActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick(){
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    /**
     * Assigned in onCreate. onDestroy relies on it to unregister the listener with the same event
     * name and class-name key.
     */
    EventBus bus;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("send_card_success",getClass().getName());
    }
}

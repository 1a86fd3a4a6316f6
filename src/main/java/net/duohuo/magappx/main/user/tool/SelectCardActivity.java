/*
 * Lists cards from the endpoint given by url(), showing each JSONObject row through CardDataView.
 * A tap fires the row's JSONObject on the EventBus and closes the screen. SelectTicketActivity
 * reuses the whole flow and overrides only title() and url(), which onCreate calls.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Card picker of the card wallet: lists my membership cards; a tap sends the card's JSON with
 * event "send_card_success" (the wallet returns it to its caller) and closes.
 */
public class SelectCardActivity extends MagBaseActivity {

    /**
     * Kept as fields because the click listener reads both the header count and the adapter items.
     */
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title());
        listView = (MagListView) findViewById(R.id.listview);
        // url() is a virtual call, so a subclass override picks the endpoint here.
        adapter = new DataPageAdapter(this, url(), JSONObject.class, CardDataView.class);
        // Requests the first page before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts header rows, so they are subtracted: with one header, position 3
                // maps to item 2. Taps on a header give i < 0, and taps past the data give i >=
                // count; both are ignored.
                int i = position - listView.getHeaderViewsCount();
                if (i >= 0 && i < adapter.getCount()) {
                    // The row's own JSONObject is sent as the event payload.
                    Ioc.get(EventBus.class).fireEvent(API.Event.send_card_success, adapter.getItem(i));
                    finish();
                }
            }
        });
    }

    /**
     * Package-private, so only subclasses in this package can override it.
     */
    String title() {
        return "选择会员卡";
    }

    /**
     * Endpoint the adapter pages through; overridden for coupons.
     */
    String url() {
        return API.User.vipCardPage;
    }

    /**
     * Row view for one card JSON object, inflated from card_record_item.
     */
    public static class CardDataView extends DataView<JSONObject> {

        FrescoImageView picV;
        TextView titleV;
        TextView desV;

        public CardDataView(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.card_record_item, null);
            setView(view);
            picV = (FrescoImageView) view.findViewById(R.id.pic);
            titleV = (TextView) view.findViewById(R.id.title);
            desV = (TextView) view.findViewById(R.id.des);
        }

        @Override
        public void bindView(JSONObject card) {
            // fastjson getString returns null for a missing key, so a missing pic falls back to
            // the image_def colour.
            picV.loadView(card.getString("pic"), R.color.image_def);
            titleV.setText(card.getString("title"));
            desV.setText(card.getString("des"));
        }
    }
}

/*
 * Draws a row of up to three tags, taken from the item's JSON array. The title shows only when the
 * item has one. Each shown tag opens the user list for that tag id, passing the view's stored
 * "type" value along.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * Row of up to three tags (or certification classes); the first row of a group shows the group
 * name. A tag opens the list of users with it, passing on the screen's type.
 */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {

    TextView titleV;
    TextView[] tagVs;

    public InterestSearchUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.interest_search_user_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(R.id.title);
        tagVs = new TextView[]{(TextView) view.findViewById(R.id.tag1), (TextView) view.findViewById(R.id.tag2), (TextView) view.findViewById(R.id.tag3)};
    }

    @Override
    public void bindView(InterestSearchUserItem item) {
        // An empty or null title hides the heading, so only rows that have one show it.
        titleV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        titleV.setText(item.getTitle());
        for (int i = 0; i < tagVs.length; i++) {
            // Slot i has a tag only if the array exists and has more than i entries; with two
            // tags, the third slot gets null.
            final JSONObject tag = item.getItem() != null && i < item.getItem().size() ? item.getItem().getJSONObject(i) : null;
            // INVISIBLE rather than GONE keeps the empty slot's space, so the tags in every row
            // stay in the same columns.
            tagVs[i].setVisibility(tag == null ? View.INVISIBLE : View.VISIBLE);
            if (tag == null) {
                continue;
            }
            tagVs[i].setText(tag.getString("name"));
            tagVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is captured per slot, so each listener opens its own tag's list;
                    // "type" is read at tap time from the view's stored values.
                    UrlSchemeProxy.finduserlist(context).tag_id(tag.getString("id")).type(get("type")).go();
                }
            });
        }
    }
}

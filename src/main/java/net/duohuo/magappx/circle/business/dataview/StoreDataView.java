/*
 * Shows a store as a row with its title and place description. Tapping the row opens
 * ChatMapActivity in watching mode at the store's coordinates. bindView must run before click,
 * because click reads the item that bindView stores.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.chat.activity.ChatMapActivity;
import net.duohuo.magappx.circle.business.model.StoreItem;

public class StoreDataView extends DataView<StoreItem> {

    @BindView(R.id.title)
    TextView name;
    @BindView(R.id.content)
    TextView contentV;
    StoreItem item;

    public StoreDataView(Context context) {
        super(context);
        // The layout comes from the app's resources, but the bound title and content ids come from
        // the core module's R, so store_item must contain views with those ids.
        setView(View.inflate(context, net.duohuo.magapp.R.layout.store_item, null));
    }

    @Override
    public void bindView(StoreItem data) {
        this.item = data;
        name.setText(data.getTitle());
        contentV.setText(data.getPlaceDes());
    }

    @OnClick(net.duohuo.magapp.R.id.layout)
    public void click(){
        Intent intent = new Intent(context, ChatMapActivity.class);
        // Latitude, longitude, title and description are all read from the item stored by the last
        // bindView.
        intent.putExtra("latitude", item.getLat());
        intent.putExtra("longitude", item.getLng());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("des", item.getPlaceDes());
        intent.putExtra("isWatching", true);
        context.startActivity(intent);
    }
}

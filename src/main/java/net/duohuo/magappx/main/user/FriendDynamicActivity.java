/*
 * Shows a paged list of one user's timeline entries. onCreate picks a default title and, when the
 * userId extra is empty, the id held by UserPreference. It builds a DataPageAdapter that turns
 * FriendDynamicBean rows into FriendDynamicDataView items, sets the user_id and type parameters,
 * calls cache() and next(), and sets the adapter on the list. An empty-state view is then inflated
 * from a stub and attached to the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {
    @Extra
    String userId;
    @Extra
    String title;
    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;
    List list = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A missing or empty title extra falls back to a fixed title.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);

        if (TextUtils.isEmpty(userId)) {
            // Appending an empty string turns the stored id into the String the extra field needs.
            userId = Ioc.get(UserPreference.class).getUserId()+"";
        }
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);

        adapter.param("user_id", userId);
        adapter.param("type", 2);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView empty_image = (ImageView) findViewById(R.id.list_empty_image);
        TextView empty_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
        empty_image.setImageResource(R.drawable.exception_no_content);
        empty_text.setText("还没有任何好友动态 ");
        // The list shows emptyView in place of rows while the adapter holds no items.
        listView.setEmptyView(emptyView);
    }

}

/*
 * Shows the signed-in user's certifications as a paged list loaded from API.User.myCert, each row
 * drawn by UserAuthenticationDataView. A success callback reads the top-level myCertId from the
 * first page's response, stores it in the adapter and redraws, so rows can use it. The callback is
 * registered before next() starts the first load.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

/**
 * 我的认证（userAuthentication）：各种认证和我的状态；已通过的可换成当前的认证，行里的 myCertId 来自应答
 * （UserAuthenticationDataView）。
 */
@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("我的认证");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        final DataPageAdapter adapter = new DataPageAdapter(this, API.User.myCert, UserAuthenticationItem.class, UserAuthenticationDataView.class);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful first page is read; later pages leave the stored myCertId as
                // it was.
                if (task.getResult().success() && page == 1) {
                    adapter.set("myCertId", task.getResult().json().get("myCertId"));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Loading starts before the adapter is attached; the callback added above is already in
        // place, so the first page's result is not missed.
        adapter.next();
        listView.setAdapter(adapter);
    }
}

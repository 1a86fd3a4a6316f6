/*
 * Shows the contact index screen: followed users are loaded page by page under a header that shows
 * fan, follow and group counts. setAdapter wires this activity into a paging adapter as both the
 * list builder and the load-success callback, then requests the first page. For each page,
 * buildList turns the response into list items. On page 1 it puts an official-account group in
 * front of the user group and flags the first entry of each group. onLoadSuccess then, also only
 * for page 1, stores the friend count on the adapter and passes the three counts to the header.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.friend_listView)
    MagListView friendListView;


    DataPageAdapter adapter;

    private FriendSearchHeaderDataView headerDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people_index);
        initView();
        setAdapter();
    }


    private void setAdapter() {
        // Each item is parsed as ConcernedUsers and rendered by ConcernedUsersDataView.
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, ConcernedUsersDataView.class);
        headerDataView = new FriendSearchHeaderDataView(this);
        // The header is added before the adapter is attached, so it sits above the first list row.
        friendListView.addHeaderView(headerDataView.getRootView());
        adapter.cache();
        // Sends step=100 with every page request.
        adapter.param("step", 100);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        // Starts loading the first page; buildList and onLoadSuccess run when it returns.
        adapter.next();
        friendListView.setAutoLoad();

        friendListView.setAdapter(adapter);

    }

    private void initView() {
        getNavigator().setTitle("通讯录");
        getNavigator().setNaviBackTitle("消息");
    }

    @Override
    public List buildList(Result result, int i) {
        // A failed response yields null rather than an empty list, and the adapter deals with that
        // case.
        if (!result.success()) {
            return null;
        }
        List<ConcernedUsers> return_list = new ArrayList<>();
        List<ConcernedUsers> all_friend_list = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
        // Only page 1 carries official accounts. For example, 2 official accounts and 3 users give
        // a 5-item list where item 0 has officialTop and item 2 has userTop.
        if (i == 1) {
            List<ConcernedUsers> official_friend_list = JSON.parseArray(result.get("official_customer_arr").toString(), ConcernedUsers.class);
            //每组第一项标记为组头
            if (official_friend_list != null && official_friend_list.size() > 0) {
                ConcernedUsers new_friend = official_friend_list.get(0);
                new_friend.setOfficialTop(true);
                ListUtil.addAll(return_list, official_friend_list);
            }
            if (all_friend_list != null && all_friend_list.size() > 0) {
                ConcernedUsers new_friend = all_friend_list.get(0);
                new_friend.setUserTop(true);
                ListUtil.addAll(return_list, all_friend_list);
            }
        } else if (all_friend_list != null) {
            return_list.addAll(all_friend_list);
        }
        return return_list;
    }

    @Override
    public void onLoadSuccess(Task task, int i) {
        if (task.getResult().success()) {
            if (i == 1) {
                // Stored on the adapter under this key exactly as returned, with no conversion.
                adapter.set("friend_count", task.getResult().get("friend_count"));

                OptionData optionData = new OptionData();

                // Each count falls back to 0 when the key is absent; a present value is parsed
                // from its text form, so 12 and "12" both give 12.
                optionData.setFans(task.getResult().get("fans_count") != null ? Integer.valueOf(task.getResult().get("fans_count").toString()) : 0);

                optionData.setFollow(task.getResult().get("follow_count") != null ? Integer.valueOf(task.getResult().get("follow_count").toString()) : 0);

                optionData.setGroup(task.getResult().get("group_count") != null ? Integer.valueOf(task.getResult().get("group_count").toString()) : 0);

                headerDataView.setData(optionData);

            }
        }
    }
}

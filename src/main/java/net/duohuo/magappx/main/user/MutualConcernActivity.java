/*
 * Contact picker for sharing to a mutually followed user or, through a header row, to a group
 * chat. onCreate parses the share info from the intent and builds the header. It creates an
 * adapter on the searchIndex endpoint that carries the share info to its rows and uses a data
 * builder that keeps only page one. Between onResume and onStop the screen listens for a
 * "shareChat" event and finishes when it arrives.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.ListUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.MutualConcernDataView;
import net.duohuo.magappx.openimui.group.GroupListActivity;

@SchemeName("mutualConcern")
public class MutualConcernActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.toast)
    TextView toast;
    DataPageAdapter adapter;

    @Inject
    EventBus bus;

    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择联系人");
        // The "shareChat" event channel is cleared before onResume registers this screen's
        // listener.
        bus.clearEvents("shareChat");
        toast.setVisibility(View.GONE);

        // The shareInfo extra is a JSON string, parsed into Share and then stored on the adapter
        // for the rows.
        share = JSON.parseObject(getIntent().getStringExtra("shareInfo"), Share.class);
        View headView = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        headView.findViewById(R.id.search_item).setVisibility(View.GONE);
        adapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/UserNotify/searchIndex", ConcernedUsers.class, MutualConcernDataView.class);
        adapter.set("shareInfo" ,share);

        ImageView imageView= (ImageView)headView.findViewById(net.duohuo.core.R.id.image);
        TextView namev = (TextView)headView.findViewById(net.duohuo.core.R.id.title);
        namev.setText("选择群聊");
        TextView diverv = (TextView) headView.findViewById(R.id.groupmember);
        diverv.setText("互相关注");
        ImageView toImage = (ImageView) headView.findViewById(R.id.toImage);
        toImage.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.icon_group);
        // Tapping the header opens the group list. The share is wrapped in a JSONObject and read
        // back as a JSONObject, so the group list receives it as a JSON string under the same
        // "shareInfo" key.
        headView.findViewById(R.id.allmember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupListActivity.class);
                JSONObject group = new JSONObject();
                group.put("share", share);
                JSONObject target = new JSONObject();
                intent.putExtra("shareInfo" , group.getJSONObject("share").toString());
                startActivity(intent);
            }
        });

        adapter.cache();
        // Asks for 100 entries per request.
        adapter.param("step",100);
        adapter.next();
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if(!result.success()){
                    return null;
                }
                List list = new ArrayList();
                List list0 = JSON.parseArray(result.getList().toJSONString(), ConcernedUsers.class);
                // Only page 1 produces rows; every later page returns an empty list.
                if(page == 1){
                    // An empty first page gets one placeholder marked userTop with id -1 instead
                    // of no rows at all.
                    if(list0 == null || list0.size() < 1){
                        ConcernedUsers concernedUsers = new ConcernedUsers();
                        concernedUsers.setUserTop(true);
                        concernedUsers.setId(-1);
                        List top = new ArrayList();
                        top.add(concernedUsers);
                        ListUtil.addAll(list, top);
                    } else {
                        list.addAll(list0);
                    }
                }
                return list;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name, and onStop removes it under the same
        // key, so the pair must stay in step.
        bus.registerListener("shareChat", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("shareChat", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

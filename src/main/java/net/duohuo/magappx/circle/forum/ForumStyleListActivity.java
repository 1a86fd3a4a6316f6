/*
 * Opens from the forumThreadList scheme with fid and circleId extras and asks the forum config
 * endpoint for the board's settings. Only when that answer succeeds does it fill the list header
 * and build the thread adapter. The config's style string picks the row view, and the adapter is
 * created inside list(), so until the config request returns the list shows only the header.
 * Paging is left to DataPageAdapter, which is given fid and asked for its first page.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumItemDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.dataview.FroumFriendsDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumListHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 一个版块的帖子列表（forumThreadList?fid=&circleId=）：头部是版块信息、版主和活跃成员，下面是帖子（行的样式随版块）。
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {

    @Extra
    String fid;
    @Extra
    String circleId;

    FroumListHeadDataView headDataView;
    /**
     * Null until list() runs, which happens only after a successful config response.
     */
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        setTitle("帖子");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        headDataView = new FroumListHeadDataView(this);
        // The header is added before any adapter exists, so it is in place while the config
        // request is pending.
        listView.addHeaderView(headDataView.getRootView());
        final MagListView list = listView;
        Net net = Net.url(API.Forum.forumConfig);
        net.param("fid", fid);
        net.param("circle_id", circleId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or null data leaves the header empty and the list with no
                // adapter; nothing retries.
                if (result.success() && result.getData() != null) {
                    // The data object is serialized back to JSON and parsed as ThreadCircle to
                    // fill the header.
                    headDataView.setData(JSON.parseObject(result.getData().toJSONString(), ThreadCircle.class));
                    // style is null when the key is absent, and list() then falls through to the
                    // default row view.
                    list(list, result.getData().getString("style"));
                }
            }
        });
    }

    // 帖子行的样式随版块：weibo 微博式、friends 朋友圈式、bigpic 两帖一行的大图，其余为默认
    void list(MagListView listView, String style) {
        // Putting the literal on the left keeps a null style from throwing.
        if ("bigpic".equals(style)) {
            adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, FroumDataView.class);
            adapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int nowPage) {
                    // FroumDataView binds a list of up to two items, so each page's flat list is
                    // cut into pairs of subList views. For example, 5 items give the rows [0,1],
                    // [2,3] and [4], and the last row holds one post.
                    List<ForumDataItem> items = JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class);
                    List<List<ForumDataItem>> rows = new ArrayList<>();
                    for (int i = 0; i < items.size(); i += 2) {
                        rows.add(items.subList(i, Math.min(i + 2, items.size())));
                    }
                    return rows;
                }
            });
        } else {
            // Any other style, including null or an unknown value, gets the default
            // ForumItemDataView.
            adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, "weibo".equals(style)
                    ? FroumDataViewStyleWeiBo.class : "friends".equals(style) ? FroumFriendsDataView.class : ForumItemDataView.class);
        }
        // Only fid goes to the thread list; circleId is used just by the config request.
        adapter.param("fid", fid);
        // The first page is requested before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
    }
}

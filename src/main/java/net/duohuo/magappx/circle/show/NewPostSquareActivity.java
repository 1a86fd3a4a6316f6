/*
 * Shows a paged list of recent posts under a header card. The rows come from a paged remote
 * request. After each successful page load, the first post of that page is tagged with the share
 * text, link, picture and title passed in as extras, and shown in the header card. Dismissing the
 * card removes it from the list header.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    MagListView listView;
    DataPageAdapter adapter;
    NewPostSquareDataView newPostSquareDataView;

    /**
     * Each share extra defaults to the empty string, so the share setters below never receive null
     * when the launching intent omits it.
     */
    @Extra(def = "")
    String des;

    @Extra(def = "")
    String linkurl;

    @Extra(def = "")
    String picurl;

    @Extra(def = "")
    String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_post_square_activity);
        setTitle("新帖广场");
        newPostSquareDataView = new NewPostSquareDataView(this);
        //顶部添加间隔
        View headView = View.inflate(getActivity(), R.layout.list_head_interval, null);
        // Header order matters: the spacer is added first so it sits above the card.
        listView.addHeaderView(headView);
        listView.addHeaderView(newPostSquareDataView.getRootView());
        adapter = new DataPageAdapter(getActivity(),
                "http://app.example/mag/circle/v1/circle/newCardActivityPage",
                FriendDynamicBean.class, FriendDynamicDataView.class);
        // The request is tagged with type newPost, and next() starts loading the first page before
        // the adapter is attached to the list.
        adapter.set("type", "newPost");
        adapter.next();
        listView.setAdapter(adapter);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int nowPage) {
                // There is no page check here, so every successful page, not only the first,
                // replaces the header card with that page's first post; an empty page leaves the
                // card as it was.
                if (task.getResult().success()) {
                    List<FriendDynamicBean> list = new ArrayList<>();
                    list = JSON.parseArray(task.getResult().getList().toJSONString(), FriendDynamicBean.class);
                    if (list.size() > 0) {
                        FriendDynamicBean bean = list.get(0);
                        bean.setShareDes(des);
                        bean.setShareLinkurl(linkurl);
                        bean.setSharepicurl(picurl);
                        bean.setShareTitle(title);
                        newPostSquareDataView.setData(bean);
                    }
                }
            }
        });
        newPostSquareDataView.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                // Removing the header shifts the list's row positions, so the adapter is told to
                // redraw.
                listView.removeHeaderView(newPostSquareDataView.getRootView());
                adapter.notifyDataSetChanged();
            }
        });
    }
}

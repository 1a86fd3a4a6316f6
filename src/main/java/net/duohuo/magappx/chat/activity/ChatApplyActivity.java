/*
 * Shows a paged list of chat applications loaded from a server endpoint through a DataPageAdapter,
 * which hands each loaded page to buildList for parsing into ChatApplicationBean rows. Pulling to
 * refresh reloads the adapter, and a load-success callback reports whether each load worked to the
 * list's top indicator. An "agreeOrdelApply" event on the injected event bus also hides progress
 * and reloads the list. Tapping a data row opens the home page of that row's friend id, and
 * setCallback makes the list slide back.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder, InterfaceDataView {


    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    DataPageAdapter adapter;
    private List<ChatApplicationBean> lists;

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");

        // The bean class and data view class set what each row is parsed into and which view
        // renders it, while the page parsing itself is left to buildList.
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // This must come before next() so that the first page already goes through buildList.
        adapter.setDataBuilder(this);
        // Starts loading the first page before the adapter is attached to the list.
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        // Runs after every page load, refreshes included, so the top indicator learns about both
        // success and failure.
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });

        // A ViewStub can be inflated only once; initView runs once per onCreate, so this holds.
        View view = ((ViewStub) (findViewById(R.id.empty_box))).inflate();

        ImageView imageView = (ImageView) view.findViewById(R.id.list_empty_image);
        TextView listEmptyText = (TextView) view.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_notification_message);
        listEmptyText.setText("暂无聊天申请");
        listSlideView.setEmptyView(view);

        // The listener is keyed by this class's simple name; each such event drops any progress
        // shown and reloads from the first page.
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows come before data rows, so clicks on them are ignored and the
                // position is shifted into the adapter's items. With 1 header, position 3 maps to item index 2.
                if (position < listSlideView.getHeaderViewsCount()) {
                    return;
                }
                //打开个人中心
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position - listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });
    }

    /**
     * Called by the adapter for each loaded page: the result list is turned back into JSON text
     * and parsed into beans of the row type.
     */
    @Override
    public List buildList(Result result, int page) {
        // Each page load replaces lists with the parsed page.
        lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
        return lists;
    }

    @Override
    public void setCallback() {
        // The null check skips the slide-back when listSlideView is not bound.
        if (listSlideView != null) {
            listSlideView.slideBack();
        }
    }

}

/*
 * Lets the user pick or create a topic within a circle and returns its name to the caller. When a
 * circle_id extra is present, the list first loads the circle's topic page. Typing switches the
 * adapter to a keyword search, and clearing the box switches it back. buildList tags each parsed
 * topic, and onLoadSuccess decides on the first page whether to offer a create-topic entry in the
 * header. Tapping a topic in the list or header goes through toShowPost, which sets the result and
 * closes the screen.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.R;
import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.circle.show.dataview.SearchTopicHeadDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 话题搜索
 */
@SchemeName("search_topic")
public class SearchTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {

    @BindView(net.duohuo.magapp.R.id.listview)
    MagListView listView;

    @BindView(net.duohuo.magapp.R.id.search_clear)
    View searchClear;

    @BindView(R.id.content)
    EditText contentV;

    private DataPageAdapter adapter;
    private SearchTopicHeadDataView searchTopicHeadDataView;
    /**
     * Reused header entry for creating a topic; it exists only when a circle_id was given.
     */
    private IconName iconName;
    @Extra
    String circle_id;

    @Extra
    String user_id;
    /**
     * Holds the last is_exist value from the server. It starts true, so no create entry is offered
     * until a search response says otherwise.
     */
    boolean isExist = true;
    @Extra(def = "allTopic")
    String mark;
    /**
     * Only the value yes adds the doDeal flag to the result.
     */
    @Extra(def="no")
    String isInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.activity_search_topic);
        setDataList();
    }

    private void setDataList() {

        // Without a circle_id, no adapter, header or callbacks are set up, and the text handler
        // returns early because the adapter stays null.
        if (!TextUtils.isEmpty(circle_id)) {
            iconName = new IconName();
            listView.setBackgroundResource(net.duohuo.magapp.R.color.white);
            searchTopicHeadDataView = new SearchTopicHeadDataView(this);
            listView.addHeaderView(searchTopicHeadDataView.getRootView());
            searchTopicHeadDataView.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    toShowPost(item);
                }
            });
            adapter = new DataPageAdapter(this, "http://app.example/mag/circle/v1/show/topicPage", "icon_name_line");
            adapter.param("circle_id", circle_id);
            adapter.setOnItemClickListener(new BeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(Object item, int position) {
                    toShowPost(item);
                }
            });
            adapter.next();
            adapter.setDataBuilder(SearchTopicActivity.this);
            adapter.addOnLoadSuccessCallBack(SearchTopicActivity.this);
            listView.setAdapter(adapter);
            return;
        }
    }

    public void toShowPost(final Object item) {
        if (item instanceof IconName) {
            // The name is written onto the intent that started this screen, and that intent is
            // returned as the result.
            getIntent().putExtra("name", ((IconName) item).getName());
            if("yes".equals(isInput)){
                getIntent().putExtra("doDeal",true);//是否去处理
            }
            setResult(RESULT_OK,getIntent());
        }
        // Items that are not topics close the screen without setting a result, so the caller sees
        // the platform's default cancelled result.
        finish();

    }
    @OnClick(net.duohuo.magapp.R.id.icon_navi_back)
    public void backClick() {
        finish();

    }

    @Override
    public void onLoadSuccess(Task task, int nowPage) {
        // Only successful first-page loads change the header; the header is cleared first so a
        // stale create entry disappears.
        if (task.getResult().success() && nowPage == 1) {
            JSONObject jsonObject = task.getResult().json();
            if (jsonObject == null) {
                return;
            }
            searchTopicHeadDataView.setData(null);
            // If the response has no is_exist key, the value from the previous load is kept.
            if (jsonObject.containsKey("is_exist")) {
                isExist = "true".equals(jsonObject.getString("is_exist"));
            }
            //搜已有话题
            if (isExist) {
                return;
            }
            //内容为空
            if (TextUtils.isEmpty(contentV.getText().toString())) {
                return;
            }
            // For example, typing travel with is_exist false shows #travel# as a create-topic
            // entry.
            iconName.setName("#" + contentV.getText().toString() + "#");
            iconName.setCreateTopic(true);
            searchTopicHeadDataView.setData(iconName);
        }
    }

    //============================================文本搜索====================================================//

    /**
     * 内容改变
     */
    @OnTextChanged(R.id.content)
    public void onTextChanged() {
        searchClear.setVisibility(TextUtils.isEmpty(contentV.getText().toString()) ? View.GONE : View.VISIBLE);
        if (adapter == null) {
            return;
        }
        // An empty box returns the adapter to the circle's topic page; any other text runs a
        // keyword search on every change.
        if (TextUtils.isEmpty(contentV.getText().toString())) {
            adapter.setUrl("http://app.example/mag/circle/v1/show/topicPage");
            adapter.hideProgress();
            adapter.setDataBuilder(this);
            adapter.refresh();
        } else {
            toNet();
        }
    }


    private void toNet() {
        adapter.setUrl("http://app.example/mag/circle/v1/Show/topicSearch");
        adapter.param("circle_id", circle_id);
        adapter.param("keyword", contentV.getText().toString());
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.refresh();
    }

    /**
     * 新的列表更新数据
     */
    @Override
    public List buildList(Result result, int nowPage) {
        // Each parsed topic gets the same link value before it reaches the list.
        List<IconName> iconNames = JSON.parseArray(result.getList().toJSONString(), IconName.class);
        if (iconNames != null && iconNames.size() > 0) {
            for (int i = 0; i < iconNames.size(); i++) {
                iconNames.get(i).setLink("search_topic_link");
            }
        }
        return iconNames;
    }

    /**
     * Assumes the clear button's parent holds the text field as its second child. Clearing that
     * field triggers onTextChanged, which reloads the topic page.
     */
    @OnClick(net.duohuo.magapp.R.id.search_clear)
    public void onClear(View view) {
        ((EditText) ((ViewGroup) view.getParent()).getChildAt(1)).setText("");
    }


    @OnClick(net.duohuo.magapp.R.id.cancel)
    public void cacelClick(View v) {
        finish();
    }

}

/*
 * Shows a paged list of info items for the category held in catId, fetching pages through a
 * DataPageAdapter that reports each load back to onLoadSuccess. Every successful page sets the
 * navigator title from the response's category name. The first page also fills a header view above
 * the list with its first top picture.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.dataview.InfoHeadDataView;
import net.duohuo.magappx.info.model.InfoHeadItem;
import net.duohuo.magappx.info.model.InfoItem;

@SchemeName("rollingNotice")
public class RollingNoticeActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.listview)
    MagListView listview;
    DataPageAdapter adapter;
    InfoHeadDataView infoHeadDataView;

    @Extra(def = "cat_id")
    String catId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rolling_notice_activity);
        // Binding must come before any use of listview. The header is added before setAdapter, the
        // order ListView needs on older Android releases.
        ButterKnife.bind(this);
        infoHeadDataView = new InfoHeadDataView(getActivity());
        listview.addHeaderView(infoHeadDataView.getRootView());
        init();
    }

    private void init() {
        adapter = new DataPageAdapter(this, "http://app.example/mag/info/v1/info/infoListByCatId", "info_item");
        // The parameter and callback are set before next() is called, so the load it starts
        // carries cat_id and reports to onLoadSuccess.
        adapter.param("cat_id",catId);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if(task.getResult().success()) {
            String title = JSON.parseObject(task.getResult().plain(),InfoItem.class).getCatName();
            getNavigator().setTitle(title+"");
            // Only page 1 touches the header. Without a toppics key the header is left as it is, a
            // null or empty list clears it with null, and otherwise the first item is shown.
            if (page == 1) {
                JSONObject json = task.getResult().json();
                if (json == null) {
                    return;
                }
                if (json.containsKey("toppics")) {
                    List<InfoHeadItem> infoHeadItems = JSON.parseArray(json.getString("toppics"), InfoHeadItem.class);
                    if (infoHeadItems != null && infoHeadItems.size() > 0) {
                        infoHeadDataView.setData(infoHeadItems.get(0));
                    } else {
                        infoHeadDataView.setData(null);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The header view exists only if onCreate got past its creation, hence the check.
        if(infoHeadDataView!=null){
            infoHeadDataView.removeAllMsg();
        }
    }
}

/*
 * A quick-search screen. Before a search it shows default tools fetched from the server; a search
 * hides them and loads results in a web view. onCreate fetches the tools once and fills
 * IndexSearchDataView. onSearch builds the URL with IndexSearchActivity.searchUrl from the keyword
 * alone, and clearing the text brings the tools and tip back. No search history is kept here.
 */
package net.duohuo.magappx.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * 快捷搜索：未搜索时显示常用工具（四个 + 全部），搜索后在网页里显示结果（搜索页 url，缺省为站点的 seekUrl）。
 */
public class ShortSearchActivity extends BaseWebActivity {

    EditText shortSearchEdit;
    TextView shortSearchCancel;
    LinearLayout activitySearchPeople;
    MagBizWebView webView;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;
    View searchClearV;

    @Extra
    String url;

    IndexSearchDataView toolsDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_search_activity);
        toolsDataView = new IndexSearchDataView(this);
        toollayoutV.addView(toolsDataView.getRootView());
        // The title starts hidden, so no heading shows over an empty area while the tools load.
        tooltitleV.setVisibility(View.GONE);
        Net net = Net.url(API.Common.defaulttools);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request is treated like an empty list: the title stays hidden and the
                // data view gets null.
                JSONArray list = result.success() ? result.getList() : null;
                tooltitleV.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
                toolsDataView.setData(list == null ? null : list.toJavaList(IndexSearchBean.class));
            }
        });
        onTextChanged();
    }

    void onTextChanged() {
        boolean empty = shortSearchEdit.getText().length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only empty text restores the tools and tip; results stay visible while the user edits.
        if (empty) {
            webView.setVisibility(View.GONE);
            toollayoutV.setVisibility(View.VISIBLE);
            tipV.setVisibility(View.VISIBLE);
        }
    }

    void onSearch(View view) {
        String keyword = shortSearchEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            showToast("请输入搜索内容");
            return;
        }
        IUtil.hideSoftInput(shortSearchEdit);
        // All tool views and the tip are hidden, so only the results show.
        tooltitleV.setVisibility(View.GONE);
        toollayoutV.setVisibility(View.GONE);
        tipV.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The url extra wins over seekUrl, and no scope parameters are added.
        String page = TextUtils.isEmpty(url) ? Ioc.get(SiteConfig.class).seekUrl : url;
        webView.loadUrl(IndexSearchActivity.searchUrl(page, keyword));
    }

    void onClear(View view) {
        shortSearchEdit.setText("");
    }

    void cancel(View view) {
        finish();
    }
}

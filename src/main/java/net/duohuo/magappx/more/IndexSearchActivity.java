/*
 * A search screen that keeps a saved, most-recent-first history of up to 10 keywords and shows
 * results in a web view. onSearch trims the keyword, moves it to the head of the history, saves
 * the list as JSON through CacheUtils, and loads a URL. searchUrl builds that URL from the page
 * and any non-empty scope extras. Clearing the text switches back to the history list.
 * ShortSearchActivity reuses searchUrl.
 */
package net.duohuo.magappx.more;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索（route "search"）：输入关键词，在搜索页 url（缺省为站点的 seekUrl）里显示结果，可限定版块 fid、
 * 圈子 circleId、打卡圈 punchCardCircleId。未搜索时列出搜索历史（最多 10 条），点一条即搜索。
 */
@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity {

    EditText shortSearchEdit;
    TextView shortSearchCancel;
    MagListView listView;
    MagBizWebView webView;
    View searchClearV;

    @Extra
    String url;
    @Extra
    String fid;
    @Extra
    String circleId;
    @Extra
    String punchCardCircleId;

    final List<String> history = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_search_activity);
        // History is stored as a JSON array of strings. When parseArray returns null, for instance
        // with nothing stored, the history starts empty.
        List<String> saved = JSON.parseArray(CacheUtils.getString(this, CacheUtils.searchHistory), String.class);
        if (saved != null) {
            history.addAll(saved);
        }
        TextView clearV = new TextView(this);
        clearV.setText("清空搜索历史");
        int p = IUtil.dip2px(this, 12);
        clearV.setPadding(p, p, p, p);
        clearV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                history.clear();
                // Writes "[]" rather than dropping the entry, so the next parse yields an empty
                // list.
                CacheUtils.putString(getActivity(), CacheUtils.searchHistory, "[]");
                adapter.notifyDataSetChanged();
            }
        });
        listView.addFooterView(clearV);
        listView.hideTopBottom();
        // The adapter wraps the same history list, so changes to it show after
        // notifyDataSetChanged().
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, history);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object keyword = parent.getItemAtPosition(position);
                // The footer row has no String item, so a tap on the clear-history row runs only
                // its own listener and does not search.
                if (keyword instanceof String) {
                    shortSearchEdit.setText((String) keyword);
                    onSearch(view);
                }
            }
        });
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(v);
                    return true;
                }
                return false;
            }
        });
        // Sets the starting state: with empty text, the history list shows and the web view is
        // hidden.
        onTextChanged();
    }

    void onTextChanged() {
        boolean empty = shortSearchEdit.getText().length() == 0;
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only empty text switches back to the history; editing non-empty text keeps the current
        // results until the next search.
        if (empty) {
            webView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    void onSearch(View view) {
        String keyword = shortSearchEdit.getText().toString().trim();
        if (keyword.isEmpty()) {
            showToast("请输入搜索内容");
            return;
        }
        // Removes any duplicate, then pushes to the front. For example, [a, b, c] searching b
        // gives [b, a, c], and an 11th keyword drops the oldest.
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > 10) {
            history.remove(10);
        }
        CacheUtils.putString(this, CacheUtils.searchHistory, JSON.toJSONString(history));
        adapter.notifyDataSetChanged();
        IUtil.hideSoftInput(shortSearchEdit);
        listView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // The url extra wins when given; otherwise the site's seekUrl is used.
        String page = TextUtils.isEmpty(url) ? Ioc.get(SiteConfig.class).seekUrl : url;
        webView.loadUrl(searchUrl(page, keyword, "fid", fid, "circle_id", circleId, "punch_card_circle_id", punchCardCircleId));
    }

    void onClear(View view) {
        shortSearchEdit.setText("");
    }

    void cancel(View view) {
        finish();
    }

    // page 加上 keyword 和不为空的 名=值 参数
    static String searchUrl(String page, String keyword, String... params) {
        // A null page becomes an empty base. For example, page "s", keyword "a b", fid "3" and
        // circle_id "" give "s?keyword=a+b&fid=3". A page that already contains '?' gets
        // "&keyword=" instead.
        StringBuilder sb = new StringBuilder(page == null ? "" : page);
        sb.append(sb.indexOf("?") < 0 ? "?" : "&").append("keyword=").append(encode(keyword));
        // params come as name, value pairs. Pairs with an empty value are skipped, and a lone
        // trailing name is ignored.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (!TextUtils.isEmpty(params[i + 1])) {
                sb.append('&').append(params[i]).append('=').append(encode(params[i + 1]));
            }
        }
        return sb.toString();
    }

    static String encode(String s) {
        try {
            // Form encoding: spaces become '+' and non-ASCII characters become UTF-8 percent
            // escapes. On UnsupportedEncodingException the raw text is returned.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}

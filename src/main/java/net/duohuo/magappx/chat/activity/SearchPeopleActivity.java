/*
 * Searches users by keyword. The adapter on API.Chat.userSearch is attached with no request, and
 * each tap on the search button sets the trimmed keywords as a parameter and refreshes it. The
 * clear icon follows the input and shows only while there is text.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 按关键字搜索用户；点击结果打开其主页。
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {

    @BindView(R.id.friend_search_edit)
    EditText friendSearchEdit;
    @BindView(R.id.friend_search_cancel)
    TextView friendSearchCancel;
    @BindView(R.id.search_listView)
    MagListView searchListView;
    @BindView(R.id.search_clear)
    View searchClearV;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        // next() is not called, unlike the plain list screens, so nothing is requested before the
        // first search.
        adapter = new DataPageAdapter(this, API.Chat.userSearch, ConcernedUsers.class, ConcernedUsersDataView.class);
        searchListView.setAdapter(adapter);
    }

    @OnTextChanged(R.id.friend_search_edit)
    void onTextChanged() {
        // Shown for any text, including spaces only, even though a search trims those away.
        searchClearV.setVisibility(friendSearchEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The view bound as friend_search_cancel runs the search. Blank or all-space input shows a
     * toast and sends nothing; for example "  tom " is sent as "tom".
     */
    @OnClick(R.id.friend_search_cancel)
    void onSearchClick() {
        String keywords = friendSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) {
            showToast("请输入搜索内容");
            return;
        }
        IUtil.hideSoftInput(friendSearchEdit);
        adapter.param("keywords", keywords);
        // refresh rather than next, so each search starts over with the new keywords.
        adapter.refresh();
    }

    @OnClick(R.id.search_clear)
    void onClear(View view) {
        // Emptying the field fires onTextChanged, which hides the clear icon.
        friendSearchEdit.setText("");
    }

    @OnClick(R.id.icon_navi_back)
    void onCancelClick() {
        finish();
    }
}

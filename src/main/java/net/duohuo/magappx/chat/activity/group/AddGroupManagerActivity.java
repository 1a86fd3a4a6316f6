/*
 * Shows a paged list of a chat group's members under a search header, so that one can be picked as
 * manager. onCreate inflates the header and wires its edit field to the adapter's keywords param.
 * It then builds the adapter with the group ids and loads the first page. Typing only stores the
 * keyword; the list reloads when the keyboard's search action fires or when the field is cleared.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

public class AddGroupManagerActivity extends MagBaseActivity {


    @BindView(R.id.listview)
    MagListView listV;

    DataPageAdapter adapter;

    @Extra
    String groupId;

    @Extra
    String longGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_manager);
        setTitle("添加管理员");
        View headSearch = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
        searchV = headSearch.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text just updates the keywords param, and the reload waits for the
                // search action below. An empty field drops the keyword and refreshes at once,
                // which brings back the unfiltered list.
                if (searchV.getText().toString().length() > 0) {
                    adapter.param("keywords", searchV.getText().toString());
                } else {
                    adapter.param("keywords", null);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    adapter.refresh();
                }
                // Returning false leaves the editor action unconsumed.
                return false;
            }
        });

        listV.addHeader(headSearch);

        adapter = new DataPageAdapter(getActivity(), "http://app4.group-chat.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
        // The two ids go in by different calls: groupId through set, and longGroupId as the
        // groupid param.
        adapter.set("group_id", groupId);
        adapter.param("groupid", longGroupId);
        adapter.next();
        listV.setAdapter(adapter);
    }

    /**
     * Assigned in onCreate before the listeners that read it are attached.
     */
    EditText searchV;
}

/*
 * Shows a group's members in a searchable list, with a header that opens the group's blacklist.
 * onCreate first builds the headers and reads groupId, isManager, is_master and id from the
 * intent. It then builds the adapter, which needs group_id to be set already. The search key
 * reloads the list filtered by keywords and toggles a no-results notice, while clearing the box
 * restores the full list and the blacklist header. Each successful first-page load writes the
 * member count into the title.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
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

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

//群员列表、添加管理员
public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * Hidden while search results are shown, and shown again once the search box is emptied.
     */
    View blackLayout;
    EditText searchV;

    @BindView(R.id.listview)
    MagListView groupMemberLv;

    @BindView(R.id.toast)
    TextView toast;

    private DataPageAdapter adapter;
    /**
     * Makes sure the no-results callback is registered on the adapter only once, however many
     * searches are run.
     */
    private boolean searchCallbackAdded;
    /**
     * Read at the end of initView. It must be set before initAdapter runs, and the blacklist click
     * reads it at click time.
     */
    String group_id;
    boolean isManager;

    String id;

    boolean is_master;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        initView();
        initAdapter();
    }

    private void initView() {
        toast.setVisibility(View.GONE);
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search, null);
        searchV = (EditText) header.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only stores the keywords parameter without reloading; the reload comes
                // from the search key. Emptying the box drops the parameter and reloads right
                // away. blackLayout is assigned further down in initView, and this only runs on
                // later edits.
                if (searchV.getText().toString().length() > 0) {
                    adapter.param("keywords", searchV.getText().toString());
                } else {
                    adapter.param("keywords", null);
                    blackLayout.setVisibility(View.VISIBLE);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    blackLayout.setVisibility(View.GONE);
                    adapter.refresh();
                    if (!searchCallbackAdded) {
                    searchCallbackAdded = true;
                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            // A successful load with no rows shows the toast as a no-results
                            // notice. A failed load leaves it as it was.
                            if (task.getResult().success()) {
                                if (task.getResult().getList() != null && task.getResult().getList().size() > 0) {
                                    toast.setVisibility(View.GONE);
                                } else {
                                    toast.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    }
                }
                return false;
            }
        });
        groupMemberLv.addHeader(header);



        View headr = LayoutInflater.from(this).inflate(R.layout.include_black_header,null);
        blackLayout = headr.findViewById(R.id.black_list_layout);
        headr.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GroupBlackListActivity.class);
                intent.putExtra("groupId",group_id );
                intent.putExtra("isManager",isManager );
                intent.putExtra("is_master",is_master );
                intent.putExtra("id",id );
                startActivity(intent);
            }
        });
        groupMemberLv.addHeaderView(headr);
        // Placeholder title until the first page reports the real count.
        getNavigator().setTitle("成员(0)");


        // The extras are read after the headers are built but before initAdapter, which copies
        // them into the adapter.
        Intent intent = getIntent();
        group_id = (String) intent.getStringExtra("groupId");
        isManager = intent.getBooleanExtra("isManager",false);
        is_master = intent.getBooleanExtra("is_master",false);
        id = intent.getStringExtra("id");
    }


    private void initAdapter() {
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
        adapter.param("groupid", group_id);
        // group_id goes out as the groupid request parameter and is also stored on the adapter
        // with the role flags and id.
        adapter.set("group_id", group_id);
        adapter.set("isManager", isManager);
        adapter.set("is_master", is_master);
        adapter.set("id", id);
        adapter.cache();
        adapter.addOnLoadSuccessCallBack(this);
        adapter.next();
        groupMemberLv.setAdapter(adapter);

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Only page 1 updates the title. For example, a first page with members_number 12
            // gives the title 成员(12).
            if (page == 1) {
                int number = (int) task.getResult().get("members_number");
                getNavigator().setTitle("成员(" + number + ")");
            }
        }
    }

}

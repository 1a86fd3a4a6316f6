/*
 * Lets the user pick a group member to mention and returns the choice to the caller through
 * setResult. onCreate builds a paged member list for group_id and registers a load callback. On
 * each successful first-page load, that callback fills the header with the member count, shows the
 * all-members entry to managers and wires the search field. Pressing Enter in the field sets the
 * keywords param and refreshes the list. The first Enter also adds a second callback that shows
 * the toast view when a result is empty.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.AtGroupMemberListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName(value = "groupMemberListActivity")
public class AtGroupMemberListActivity extends MagBaseActivity {


    @BindView(R.id.listview)
    MagListView groupMemberLv;

    @BindView(R.id.toast)
    TextView toast;


    DataPageAdapter adapter;

    /**
     * Kept as a field because the key listener that reads it is built again on each first-page
     * load. A local flag would let every refresh add one more toast callback.
     */
    private boolean toastCallbackAdded;

    @Extra(def = "")
    String group_id;

    /**
     * Only the exact string "true" counts as manager. Any other value, this default included,
     * hides the all-members entry and its padding view.
     */
    @Extra(def = "flase")
    String isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        setTitle("选择提醒的人");
        toast.setVisibility(View.GONE);
        final View view = View.inflate(getActivity(), R.layout.at_group_member_list_head, null);
        view.findViewById(R.id.search_item).setVisibility(View.VISIBLE);


        adapter = new DataPageAdapter(this, "http://app4.group-chat.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, AtGroupMemberListDataView.class);
        adapter.param("groupid", group_id);
        adapter.cache();
        groupMemberLv.addHeaderView(view);

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (task.getResult().success()) {
                    // Only page 1 rebuilds the header, so loading later pages leaves the search
                    // field and its listeners untouched. A refresh back to page 1 wires them
                    // again, and each new listener replaces the old one.
                    if (page == 1) {
                        final View allMemberView = view.findViewById(R.id.allmember);
                        final TextView textView = view.findViewById(R.id.groupmember);
                        // members_number must come back as an Integer, otherwise this cast throws.
                        textView.setText("群成员(" + ((Integer) task.getResult().get("members_number")).intValue() + ")");

                        allMemberView.setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
                        view.findViewById(R.id.view_padding).setVisibility("true".equals(isManager) ? View.VISIBLE : View.GONE);
                        allMemberView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("name", "全体成员 ");
                                // The result carries user id "-1" and the all-members name instead
                                // of a single member's data.
                                intent.putExtra("userid", "-1");
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                        final EditText serarEditV = view.findViewById(R.id.friend_search_edit);
                        view.findViewById(R.id.friend_search).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.findViewById(net.duohuo.core.R.id.icon).setVisibility(View.GONE);
                                view.findViewById(R.id.search).setVisibility(View.GONE);
                                serarEditV.setVisibility(View.VISIBLE);
                                // The keyboard request runs 500 ms after the edit field is made
                                // visible, not at once.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        IUtil.showSoftInput(serarEditV);
                                    }
                                }, 500);
                            }
                        });
                        serarEditV.setFocusable(true);
                        serarEditV.setFocusableInTouchMode(true);


                        serarEditV.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                    // The member count label is hidden as soon as a keyword search
                                    // runs.
                                    textView.setVisibility(View.GONE);
                                    String con = serarEditV.getText().toString();
                                    adapter.param("keywords", con);
                                    adapter.refresh();
                                    IUtil.hideSoftInput(serarEditV);
                                    // The first Enter registers this load callback once. It
                                    // runs on each later load.
                                    if (!toastCallbackAdded) {
                                    toastCallbackAdded = true;
                                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                                        @Override
                                        public void onLoadSuccess(Task task, int page) {
                                            // A failed load leaves the toast view as it was. A
                                            // successful load shows it only when the list is null
                                            // or empty.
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

                                // Returning false does not consume the key, so the edit field
                                // still receives it.
                                return false;

                            }
                        });
                    }

                }

            }
        });
        // The callback is registered before next() starts the first load, so that load reaches it.
        adapter.next();
        groupMemberLv.setAdapter(adapter);

    }
}

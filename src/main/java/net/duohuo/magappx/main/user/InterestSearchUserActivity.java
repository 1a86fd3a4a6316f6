/*
 * Shows either tag groups (type 1) or certification classes (type 2) as a list, once the user is
 * logged in. onCreate copies the group id into cert_id and waits for login through
 * UserApi.afterLogin, whose callback runs init. init picks the endpoint and request parameter by
 * type, and installs a data builder that turns each server group into rows of up to three tags. It
 * also installs a first-page callback that sets the screen title. onRestart closes the screen when
 * the user is no longer logged in.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {
    @Extra(def = "", name = "tag_group_id")
    String tagGroupId;

    /**
     * The default "0" means nothing is loaded: only "1" and "2" lead to init.
     */
    @Extra(def = "0")
    String type;// 0 不显示 1 标签搜索  2 认证搜索
    @BindView(R.id.listview)
    MagListView listview;
    DataPageAdapter adapter;
    /**
     * Holds the same value as tagGroupId; for type 2 it is sent as cert_id.
     */
    String cert_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listview.setBackgroundResource(R.color.grey_bg);

        cert_id = tagGroupId;
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Any other type leaves the list without an adapter, so init's fields stay unset.
                if (type.equals("1") || type.equals("2")) {
                    init();
                }
            }
        });

    }

    public void init() {
        // Only "1" selects the tag endpoint; every other type that reaches here (only "2") uses
        // the certification endpoint.
        adapter = new DataPageAdapter(getActivity(), "1".equals(type) ? "http://api.example/mag/user/v1/user/interestInPeopleList" : "http://api.example/mag/user/v1/User/getAllCertAndClass" , InterestSearchUserItem.class, InterestSearchUserDataView.class);
        if ("1".equals(type)) {
            adapter.param("tag_group_id", tagGroupId);
        } else {
            adapter.param("cert_id", cert_id);
        }
        adapter.setDataBuilder(new DataPage.DataBuilder() {

            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    // Collects the rows of all groups in server order, so the list is one flat
                    // sequence of rows.
                    JSONArray array = new JSONArray();
                    for (int li = 0; li < result.getList().size(); li++) {
                        JSONObject tagGroup = result.getList().getJSONObject(li);
                        // Each group's "tag" array supplies the entries that are split into rows
                        // below.
                        JSONArray items = tagGroup.getJSONArray("tag");
                        JSONArray condensed = new JSONArray();
                        // Each group's tags are packed into rows of up to three, one row for each
                        // si below the tag count. Example: 7 tags give si 0, 3, 6 and rows of 3, 3
                        // and 1 tags; 2 tags give one row.
                        for (int si = 0; si < items.size(); si += 3) {
                            JSONObject item = new JSONObject();
                            JSONArray tags = new JSONArray();
                            if (si < items.size()) {
                                tags.add(items.getJSONObject(si));
                            }
                            item.put("item", tags);
                            // Only a group's first row carries its title and group_id, so each
                            // group's heading appears once, above its first row.
                            if (si == 0) {
                                item.put("title", tagGroup.getString("group_name"));
                                item.put("group_id", tagGroup.getString("group_id"));
                            }
                            // The row is added before its second and third tags are appended. This
                            // still works because the item keeps a reference to the same tags
                            // array.
                            condensed.add(item);
                            if (si + 1 < items.size()) {
                                tags.add(items.getJSONObject(si + 1));
                            }
                            if (si + 2 < items.size()) {
                                tags.add(items.getJSONObject(si + 2));
                            }
                        }
                        array.addAll(condensed);
                    }
                    // The rows are serialized and parsed back as InterestSearchUserItem, so the
                    // adapter gets typed items rather than raw JSON.
                    return TypeBean.parseList(array.toJSONString(), InterestSearchUserItem.class);
                }
                return null;
            }
        });
        adapter.next();
        listview.setAdapter(adapter);
        adapter.singlePage();
        listview.setAutoLoad();
        // Besides the request parameters, type and the matching id are also stored on the adapter
        // with set.
        adapter.set("type" , type);
        if ("1".equals(type)) {
            adapter.set("tag_group_id", tagGroupId);
        } else {
            adapter.set("cert_id", cert_id);
        }
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only a successful first page changes the title; later pages leave it as it is.
                if(task.getResult().success() && page == 1) {
                    String groupName = null;
                    if ("1".equals(type)) {
                        // An empty group id means every group was requested, so a fixed "all tags"
                        // title is used.
                        if (TextUtils.isEmpty(tagGroupId)) {
                            setTitle("全部标签");
                        } else if (!task.getResult().getList().isEmpty()) {
                            // The name comes from the raw server list, not from the rebuilt rows,
                            // so it is the first group's group_name.
                            groupName = ((JSONObject) task.getResult().getList().get(0)).getString("group_name");
                            setTitle(groupName + "标签");
                        }
                    } else {
                        // For certification classes, an empty id gives the fixed "all classes"
                        // title; otherwise the first group's name is the title.
                        if (TextUtils.isEmpty(tagGroupId)) {
                            setTitle("全部认证分类");
                        } else if (!task.getResult().getList().isEmpty()) {
                            groupName = ((JSONObject) task.getResult().getList().get(0)).getString("group_name");
                            setTitle(groupName);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen after a logout finishes it instead of showing stale data.
        if (!UserApi.checkLogin()) {
            finish();
        }
    }
}

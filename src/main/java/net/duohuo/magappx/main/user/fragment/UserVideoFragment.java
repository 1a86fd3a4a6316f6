/*
 * Shows one user's videos as a paged list of two-video rows, with a header for the empty state and
 * footers for a role description and a login hint. onActivityCreated reads the user id and user
 * JSON from the arguments, then sets up a DataPageAdapter whose builder regroups each page's flat
 * video array into rows of up to two videos. When the last row shown holds a single video, the
 * builder tops it up from the next page. A load callback then uses the page number and whether any
 * rows came back to decide which header and footers are visible. The list is bound to the adapter
 * only at the end, with pull-to-refresh off and auto-loading on.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;

public class UserVideoFragment extends TabFragment {
    @BindView(R.id.listview)
    MagListView listView;
    DataPageAdapter adapter;
    String userid;
    View listHeadView;
    TextView roleDesV;
    View rolelayoutV;
    /**
     * Parsed from the userInfor argument; its data.role_type and data.role_des decide whether the
     * role footer is shown and what it says.
     */
    JSONObject userJo;
    /**
     * Created only when the viewer is not logged in, so the code that uses it checks for null.
     */
    UserHintLoginDataView userHintLoginDataView;
    String userInfor;
    EventBus bus;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        view.setBackgroundResource(R.color.grey_bg);
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must be set and must carry the userid and userInfor strings, because they
        // are read here without a null check.
        userid = getArguments().getString("userid");
        bus = Ioc.get(EventBus.class);
        userInfor = getArguments().getString("userInfor");
        userJo = SafeJsonUtil.parseJSONObject(userInfor);

        adapter = new DataPageAdapter(getActivity(), "http://app.site.example/mag/user/v2/user/getVideoPage", ShowCircleVideoItem.class, ShowCircleVideoDataView.class);
        adapter.param("user_id", userid);
        adapter.cache();
        adapter.next();
        adapter.setDataBuilder(new DataPage.DataBuilder() {

            @Override
            public List buildList(Result result, int page) {
                if(result.success()) {
                    JSONArray orignal = result.json().getJSONArray("list");
                    JSONArray data = new JSONArray();

                    //合并操作
                    if(page > 1) {
                        try {
                            // If the last row already in the adapter holds one video, the first
                            // video of this page is moved into it so rows stay full across pages.
                            // When the new page is empty, getJSONObject(0) throws, the catch
                            // swallows it, and nothing changes.
                            if(adapter.getValues().size() > 0 && ((ShowCircleVideoItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getFlowItem().size() == 1) {
                                ((ShowCircleVideoItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getFlowItem().add(JSON.parseObject(orignal.getJSONObject(0).toJSONString(), ShowCircleVideoItem.ShowCircleVideoBean.class));
                                orignal.remove(0);
                            }
                        }catch (Exception e) {

                        }
                    }

                    // The bound rounds an odd size up by one so the last video still gets a row.
                    // Size 5 gives i = 0, 2, 4 and rows {0,1}, {2,3}, {4}; size 4 gives i = 0, 2;
                    // size 0 gives no rows.
                    for(int i = 0;i<orignal.size() + orignal.size() % 2; i+=2) {
                        JSONObject wrapperItem = new JSONObject();
                        JSONArray beans = new JSONArray();
                        data.add(wrapperItem);
                        wrapperItem.put("flow_item", beans);
                        beans.add(orignal.getJSONObject(i));
                        // Guards the second slot when an odd count leaves a final single-video
                        // row.
                        if(i + 1 < orignal.size())
                            beans.add(orignal.getJSONObject(i+1));
                    }

                    // The rows are serialized and parsed again so each becomes a
                    // ShowCircleVideoItem whose flow_item list holds one or two videos.
                    return TypeBean.parseList(data.toJSONString(), ShowCircleVideoItem.class);
                }
                return null;
            }
        });
        listHeadView = LayoutInflater.from(getContext()).inflate(R.layout.user_home_dongtai_index_list_head, null);
        listView.addHeaderView(listHeadView);
        // Stays hidden until a first page comes back failed or empty.
        listHeadView.findViewById(R.id.privacy_layout).setVisibility(View.GONE);

        rolelayoutV = LayoutInflater.from(getActivity()).inflate(R.layout.userhome_role_foot_view, null);
        roleDesV = (TextView) rolelayoutV.findViewById(R.id.roleDes);
        // The role footer is added now, but its text is filled only after a load ends empty on
        // another user's profile with a nonzero role_type.
        listView.addFooterView(rolelayoutV);

        if(!UserApi.checkLogin()) {
            userHintLoginDataView = new UserHintLoginDataView(getActivity());
            userHintLoginDataView.setData(!UserApi.checkLogin());
            listView.addFooterView(userHintLoginDataView.getRootView());
            userHintLoginDataView.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
                @Override
                public void onClick() {
                    // Tapping the hint's more control refreshes the adapter and takes the hint
                    // footer off the list.
                    adapter.refresh();
                    listView.removeFooterView(userHintLoginDataView.getRootView());
                }
            });
        }

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Page 1 decides the empty state: a failed or empty first page shows either the
                // role description or the no-videos header, and any other first page hides the
                // header.
                if(page == 1) {
                    View rootV = listHeadView.findViewById(R.id.privacy_layout);
                    if(!task.getResult().success() || task.getResult().getList().size() <= 0){
                        // The own-profile check compares the argument id with the stored user id
                        // turned into a string. Another user with a nonzero role_type gets
                        // role_des in the footer instead of the empty header.
                        if(!userid.equals(Ioc.get(UserPreference.class).getUserId()+"") && SafeJsonUtil.getInteger(userJo, "data.role_type") != 0) {
                            roleDesV.setVisibility(View.VISIBLE);
                            roleDesV.setText(SafeJsonUtil.getString(userJo, "data.role_des"));
                            rootV.setVisibility(View.GONE);
                            return;
                        }
                        roleDesV.setVisibility(View.GONE);
                        rootV.setVisibility(View.VISIBLE);
                        TextView desV = (TextView) listHeadView.findViewById(R.id.privacy_des);
                        // The empty message differs for one's own profile (a prompt to post
                        // videos) and for someone else's (this user has posted no videos yet).
                        desV.setText(userid.equals(Ioc.get(UserPreference.class).getUserId() + "") ? "快去发布视频吧" : "该用户还没有发布过视频");
                        // In the empty state the login hint footer is removed as well.
                        if (userHintLoginDataView != null) {
                            listView.removeFooterView(userHintLoginDataView.getRootView());
                        }
                    }else {
                        rootV.setVisibility(View.GONE);
                    }
                }else {
                    // Later pages ignore failures. An empty page on another user's profile with a
                    // nonzero role_type reveals the role footer; any other later page hides it.
                    if(task.getResult() == null || !task.getResult().success()) {
                        return;
                    }
                    List list = task.getResult().getList();
                    if(list != null && list.size() == 0) {
                        if(!userid.equals(Ioc.get(UserPreference.class).getUserId()+"") && SafeJsonUtil.getInteger(userJo, "data.role_type") != 0) {
                            roleDesV.setVisibility(View.VISIBLE);
                            roleDesV.setText(SafeJsonUtil.getString(userJo, "data.role_des"));
                            return;
                        }
                    }
                    roleDesV.setVisibility(View.GONE);
                }
            }
        });
        listView.isRefreshAble(false);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
    }
}

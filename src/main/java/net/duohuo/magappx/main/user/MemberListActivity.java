/*
 * Member list with two tabs that share one endpoint and differ only in the type parameter. The
 * left label (newestRegister) reads 在线会员 and goes with type 2; the right label reads 最新注册 and goes
 * with type 1. onCreate sets up the labels and the empty-state view, then opens the type 2 tab.
 * Each tab click restyles both tabs, changes the empty text and builds a new adapter through
 * initData.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.chat.dataview.NearByDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * 会员列表
 */
@SchemeName("activeUserList")
public class MemberListActivity extends MagBaseActivity {

    @BindView(R.id.nearby_left)
    TextView newestRegister;
    @BindView(R.id.nearby_right)
    TextView lastActive;
    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_shallow)
    int grey_shallow;
    @BindView(R.id.padding_views)
    View paddingViews;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);
        setTitle("会员列表");
        newestRegister.setText("在线会员");
        lastActive.setText("最新注册");
        paddingViews.setVisibility(View.VISIBLE);
        // The stub is inflated once here and kept as the list's empty view; tab switches change
        // only its text.
        viewStub = stub.inflate();
        imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listView.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_user);

        // initStub needs textView, so it must run after the stub is inflated above.
        initStub();
        initData(2);
    }
    DataPageAdapter adapter;
    View viewStub;
    TextView textView;
    ImageView imageView;
    /**
     * Marks the left tab as selected: left underline visible, right hidden, left text dark and
     * right text light.
     */
    private void initStub() {
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        textView.setText("暂无在线会员");
        newestRegister.setTextColor(grey_dark);
        lastActive.setTextColor(grey_shallow);
    }
    public void initData(int type) {
        // Each call creates a fresh adapter for the given type and replaces the one on the list,
        // so no rows carry over between tabs.
        adapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/User/newRegisterAndLastActive", NearByUserInfo.class, NearByDataView.class);
        adapter.param("type" , type);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
    }
    @OnClick(R.id.nearby_people)
    public void newestRegisterClick() {
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无最新注册");
        newestRegister.setTextColor(grey_shallow);
        lastActive.setTextColor(grey_dark);
        initData(1);
    }
    @OnClick(R.id.nearby_dynamic)
    public void lastActiveClick() {
        // Restores the left-tab state that onCreate started with, then reloads type 2.
        initStub();
        initData(2);
    }
}

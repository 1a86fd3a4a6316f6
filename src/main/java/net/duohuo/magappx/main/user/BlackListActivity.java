/*
 * Shows the blocked-users list as a single page loaded from the blacks endpoint, with an explicit
 * message and image when the list is empty. Tapping a row opens that user's home page.
 * Long-pressing a row asks for confirmation, posts a blackDelete request, and on success removes
 * the row from the adapter locally instead of reloading. buildList turns the server response into
 * BlackAlls objects for the adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;

public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder {
    @BindView(R.id.listview)
    SlideMagListView listview;
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();

        // The stub is inflated so that listview_empty exists. Setting it as the list's empty view
        // makes it show whenever the adapter has no rows.
        ViewStub emptyBox = (ViewStub) findViewById(R.id.empty_box);
        emptyBox.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyText.setText("暂无拉黑用户");
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        emptyImage.setImageResource(R.drawable.exception_no_user);
        listview.setEmptyView(emptyView);
    }


    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // The ListView position counts header rows, so it is shifted to an adapter index.
                // A header row gives a negative index and the long press is not consumed. For
                // example, with one header, position 0 gives -1 and is ignored.
                if (i - listview.getHeaderViewsCount() < 0)
                    return false;
                final BlackAlls black = (BlackAlls)adapter.getItem(i - listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {
                    @Override
                    public void onClick(int p0) {
                        // Only a dialog callback code of -1 sends the removal request; every other
                        // code closes without action.
                        if(p0 == -1){
                            Net post = Net.url("http://app.example/mag/user/v1/User/blackDelete");
                            post.param("black_id", black.getUserId());
                            post.post(new Task<Result>() {
                                @Override
                                public void onResult(Result result) {
                                    if(result.success()){
                                        Toast.makeText(BlackListActivity.this,"移除成功", Toast.LENGTH_SHORT).show();
                                        // The row is removed from the local adapter data rather
                                        // than fetched again from the server. The index is
                                        // recomputed from the position captured at the time of the
                                        // long press.
                                        adapter.remove(i - listview.getHeaderViewsCount());
                                        adapter.refresh();
                                    }else{
                                        Toast.makeText(BlackListActivity.this,"移除失败，请重试", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                // Returning true consumes the long press, so the item click handler below does not
                // also open the user's home page.
                return true;
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i - listview.getHeaderViewsCount() < 0)
                    return;
                BlackAlls item = (BlackAlls) adapter.getItem(i - listview.getHeaderViewsCount());

                UrlSchemeProxy.userHome(BlackListActivity.this)
                        .userId(item.getUserId())
                        .go();
            }
        });
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(BlackListActivity.this, "http://app.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        // next() starts loading the first page. The list's more view is hidden because only one
        // page is expected.
        adapter.next();
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    /**
     * Only a successful response for page 1 is parsed. For example, i == 2 or a failed result
     * returns null, so no further pages produce rows.
     */
    @Override
    public List buildList(Result result, int i) {
        if (result.success() && i == 1) {
            return JSON.parseArray(result.getList().toString(), BlackAlls.class);
        }
        return null;
    }
}

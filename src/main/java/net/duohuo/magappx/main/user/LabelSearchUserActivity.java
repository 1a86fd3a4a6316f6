/*
 * Lists the users for one tag (type 1) or one certification class (type 2), with a sex filter
 * chosen from a bottom dialog. onCreate builds the dialog and runs init only for those two types.
 * init sets up the adapter, the sex callback, the first-page label and the empty-state view.
 * Tapping search or screen opens the dialog, and a choice rewrites the request's sex parameter and
 * refreshes the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.dialog.NearByBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {
    @Extra(def = "", name = "tag_id")
    String tagId;
    /**
     * With the default empty value, init never runs and the list stays without an adapter.
     */
    @Extra(def = "")
    String type;
    @BindView(R.id.listview)
    MagListView listview;
    @BindView(R.id.label)
    TextView labelV;
    @BindView(R.id.empty_box)
    ViewStub stub;
    DataPageAdapter adapter;
    View viewStub;

    private NearByBottomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.label_search_user_activity);
        setTitle("用户列表");
        dialog = new NearByBottomDialog(getActivity());
        if (type.equals("1") || type.equals("2")) {
            init();
        }
    }

    public void init() {
        adapter = new DataPageAdapter(getActivity(), "1".equals(type) ? "http://api.example/mag/user/v1/user/userTagDetailsPage" : "http://api.example/mag/user/v1/User/getUserListByClass", LabelSearchUserItem.class, LabelSearchUserDataView.class);
        // tag_id is sent to both endpoints, whichever type chose the URL.
        adapter.param("tag_id", tagId);
        adapter.next();
        listview.setAdapter(adapter);

        dialog.getSex(new NearByBottomDialog.onSexChosen() {
            @Override
            public void setSex(int sex) {
                dialog.dismiss();
                // The sex parameter is replaced before the refresh, so the reload requests the
                // newly chosen filter.
                adapter.param("sex", sex);
                adapter.refresh();
            }
        });

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // On a successful first page, the label is filled with the tag_name field of the
                // result.
                if (task.getResult().success() && page == 1) {
                    String tag_name = task.getResult().get("tag_name").toString();
                    labelV.setText(" “ " + tag_name + " ” 标签");
                }
            }
        });

        // A ViewStub can be inflated only once, and init runs once from onCreate, so the empty
        // view is built a single time.
        viewStub = stub.inflate();
        ImageView imageView = (ImageView) viewStub.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) viewStub.findViewById(R.id.list_empty_text);
        listview.setEmptyView(viewStub);
        imageView.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容~");
    }

    @OnClick({R.id.search, R.id.screen})
    public void screenClick() {
        // Without a list (type neither 1 nor 2) the dialog has no callback to report a choice to.
        if (adapter != null) dialog.show();
    }
}

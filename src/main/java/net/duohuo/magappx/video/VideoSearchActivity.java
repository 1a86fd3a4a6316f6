/*
 * Shows a paged list of video search results loaded by a DataPageAdapter from
 * API.Video.videoSearch, filtered by a "keywords" parameter taken from the edit text. onCreate
 * sets up the empty-state view, attaches the adapter and loads the first page with the current
 * text. After that, search() is the single path that changes the list: it is run by the keyboard's
 * search action, by the search button and by the clear button. Each run sets the keyword and the
 * heading text, then refreshes the adapter. onTextChanged only shows or hides the clear button.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.search_clear)
    View searchClearV;
    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;

    private String edInput;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);
        // The edit text starts empty, so the clear button starts hidden; onTextChanged keeps it in
        // step afterwards.
        searchClearV.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so this happens a single time here and the result
        // becomes the list's empty view.
        View emptyView = stub.inflate();
        ImageView emptyIm = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyIm.setImageResource(R.drawable.exception_no_search_results);
        textView.setText("暂无内容");
        listView.setEmptyView(emptyView);

        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        // The first page is requested with whatever text the edit field holds when the activity is
        // created.
        adapter.param("keywords",shortSearchEdit.getText().toString());

        listView.setAdapter(adapter);
        adapter.next();

        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after search().
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // Any non-empty text, even a single space, shows the clear button.
        if(!TextUtils.isEmpty(shortSearchEdit.getText().toString())){
            searchClearV.setVisibility(View.VISIBLE);
        }else {
            searchClearV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.search_clear)
    public void onClear(View v){
        // Clearing the text and searching again drops the keyword, so the list goes back to the
        // recommended heading.
        shortSearchEdit.setText("");
        search();
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View v) {
        search();
    }

    /**
     * With empty text the keyword becomes "" and the heading reads 推荐视频; otherwise the heading
     * quotes the text, so typing 猫 gives 与“猫”相关的. The keyword sent is the untrimmed text, while
     * edInput keeps a trimmed copy.
     */
    public void search() {
        if(TextUtils.isEmpty(shortSearchEdit.getText().toString())){
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        }else {
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }
        // refresh reloads the list so the new keyword takes effect.
        adapter.refresh();
    }
}

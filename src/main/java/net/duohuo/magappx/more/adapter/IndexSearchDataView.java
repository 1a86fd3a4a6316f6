/*
 * Shows up to four shortcut tiles, each with an image and a title, from a list of IndexSearchBean,
 * plus a fixed fifth tile that opens the tool list. bindView hides the whole block for a null or
 * empty list. Otherwise it fills the tiles in index order and gives each one a click handler that
 * records the visit and then opens the item's link.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {

    /**
     * These three arrays run in parallel: index i in each belongs to the same tile, and bindView
     * relies on that.
     */
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3, R.id.pic4})
    FrescoImageView[] imageView;

    @BindViews({R.id.pic_box1, R.id.pic_box2, R.id.pic_box3, R.id.pic_box4})
    View[] picBoxV;

    @BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4})
    TextView[] textView;

    public IndexSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context)
                .inflate(R.layout.index_search_data_view, null));
    }

    @Override
    public void bindView(List<IndexSearchBean> list) {
        if (list != null && list.size() > 0) {
            getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
            // at most four entries are shown
            int size = list.size() > 4 ? 4 : list.size();
            // All tiles are hidden first, so rebinding with a shorter list leaves no tile from the
            // earlier binding showing. INVISIBLE keeps their space. With a list of two, tiles 0
            // and 1 end up visible while 2 and 3 stay invisible.
            for (int i = 0; i < picBoxV.length; i++) {
                picBoxV[i].setVisibility(View.INVISIBLE);
            }
            for (int i = 0; i < size; i++) {
                picBoxV[i].setVisibility(View.VISIBLE);
                imageView[i].loadView(list.get(i).getPic(), R.color.image_def);
                textView[i].setText(list.get(i).getTitle());
                final int finalI = i;
                picBoxV[i].setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The item is read from list when the tile is clicked, and the visit is
                        // recorded before navigating.
                        BrowseRecords.browseRecords(list.get(finalI).getTitle(), list.get(finalI).getLink());
                        UrlScheme.toUrl(getContext(), list.get(finalI).getLink());
                    }
                });
            }
        } else {
            getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_box5)
    public void moreViewClick() {
        UrlSchemeProxy.toollist(getContext()).go();
    }
}

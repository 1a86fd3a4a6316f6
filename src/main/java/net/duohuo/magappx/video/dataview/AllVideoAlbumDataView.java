/*
 * Shows one video album row with its cover, title and description, and opens that album's page
 * when the row is tapped. The constructor inflates the row layout and passes it to the DataView
 * base. bindView fills the three views from an AllVideoAlbumItem. itemClick reads the same item
 * back through getData() to build the album link from its title and id.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.AllVideoAlbumItem;

public class AllVideoAlbumDataView extends DataView<AllVideoAlbumItem> {

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.des)
    TextView desV;

    public AllVideoAlbumDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.all_video_album_list_item, null);
        setView(view);
    }

    @Override
    public void bindView(AllVideoAlbumItem item) {
        picV.loadView(item.getCoverPicTburl(), R.color.image_def);
        nameV.setText(item.getTitle());
        desV.setText(item.getDesc());
    }

    @OnClick(R.id.item)
    public void itemClick() {
        // A tap while getData() returns null does nothing, so the link builder never sees a
        // missing title or id.
        if (getData() != null) {
            UrlSchemeProxy.videoAlbum(getContext())
                    .title(getData().getTitle())
                    .albumId(getData().getAlbumId()+"")
                    .go();
        }
    }
}

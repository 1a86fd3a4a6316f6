/*
 * Shows a block of up to four picture tiles, with a title and a more button, built from a
 * FourPalacesBean. The constructor inflates the layout, gives every picture one shared width and
 * height, and collects the four tile layouts into an array. bindView then shows the title and more
 * button by the bean's flags, sets each tile's visibility by item count, and fills the first four
 * items with picture, count badge, title and click target. toMore opens the bean's more link when
 * there is one.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FourPalacesDataView extends DataView<FourPalacesBean> {


    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;
    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;

    /**
     * Tile picture size in pixels, computed once from the screen width in the constructor and
     * reused on every bind.
     */
    int picWidth;
    int picHight;

    /**
     * Tile layouts in item order, indexed by item position in bindView.
     */
    RelativeLayout[] layouts;
    private TopBlankDataView topBlankDataView;


    public FourPalacesDataView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(
                R.layout.dataview_recommend_fourpalaces, null);
        // Two columns share the screen width less a fixed 27dp margin, and the height keeps a
        // 294:212 width-to-height ratio. For example, a 1080px screen where dip2px gives 81 yields
        // (1080-81)/2 = 499 wide and (int)(499*212/294) = 359 high.
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27f)) / 2;
        picHight = (int) (picWidth * 212f / 294f);
        // The pic fields are read right after this call, so setView must come before the
        // layout-parameter changes. Each pic's parameters are cast to RelativeLayout.LayoutParams,
        // which holds only while its parent is a RelativeLayout.
        setView(view);
        RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        param1.height = picHight;
        firstPicV.setLayoutParams(param1);

        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        param2.height = picHight;
        secondPicV.setLayoutParams(param2);

        RelativeLayout.LayoutParams param3 = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        param3.height = picHight;
        thirdPicV.setLayoutParams(param3);

        RelativeLayout.LayoutParams param4 = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        param4.height = picHight;
        forthPicV.setLayoutParams(param4);
        layouts = new RelativeLayout[]{firstlayoutV,secondlayoutV,thirdlayoutV,forthlayoutV};
        // The top spacer is a separate data view over the top_blank child of this same inflated
        // layout.
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));

    }

    @Override
    public void bindView(FourPalacesBean fourPalacesBean) {
        // The top blank value is passed as a string, made by joining it with an empty string.
        topBlankDataView.setData(fourPalacesBean.getTop_blank()+"");
        if (fourPalacesBean.isTitle_show()) {
            titleV.setText(fourPalacesBean.getTitle());
            titleV.setVisibility(View.VISIBLE);
        } else {
            titleV.setVisibility(View.GONE);
        }
        moreV.setVisibility(fourPalacesBean.isMore_show() ? View.VISIBLE : View.GONE);
        final int size = fourPalacesBean.getItems().size();
        // All tiles are reset to GONE first because this view may be rebound with fewer items than
        // before; zero items leave all four hidden.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);
        // With one or three items the next tile is made INVISIBLE rather than GONE, so it still
        // takes up its space in the layout. For example, one item shows tile 1 and keeps tile 2's
        // slot empty, while four or more items show all four tiles.
        if(size == 1){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        }else if(size == 2){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        }else  if(size == 3){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        }else if(size > 0){
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }
        // Only the first four items are drawn; tiles past size keep their old listener and content
        // but stay hidden by the resets above.
        for (int i = 0; i < 4; i++) {
            if(size> i){
                final FourPalacesBean.ItemsBean itemBean = fourPalacesBean.getItems().get(i);
                itemBean.uploadUmengEvent(true);
                RelativeLayout layout = layouts[i];
                // Children are read by index, so the tile layout must keep the picture at 0, the
                // count badge at 1 and the title at 2.
                TextView titleView = (TextView)layout.getChildAt(2);
                titleView.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                titleView.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));
                List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = itemBean.getPics_arr();
                FrescoImageView picV = (FrescoImageView)layout.getChildAt(0);
                PicSetUitl.assemblyPicWithRadius(picV);
                picV.setWidthAndHeight(picWidth, picHight);
                // Loads the first picture's URL after API.fixUrl, or an empty URL with the
                // image_def colour when the item has no pictures.
                picV.loadView(pics_arr != null && !pics_arr.isEmpty() ? API.fixUrl(pics_arr.get(0).getUrl()) : "", R.color.image_def);
                TextView numV = (TextView)layout.getChildAt(1);
                // The badge appears only for two or more pictures; for example, five pictures give
                // the text 5图.
                if(pics_arr != null && pics_arr.size() > 1){
                    numV.setVisibility(View.VISIBLE);
                    numV.setText(pics_arr.size()+"图");
                }else{
                    numV.setVisibility(View.GONE);
                }
                // A fresh listener is set on every bind so the click uses this bind's item. It
                // records the browse, calls uploadUmengEvent with false (the bind called it with
                // true) and opens the item's link.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                        itemBean.uploadUmengEvent(false);
                        UrlScheme.toUrl(FourPalacesDataView.this.getContext(),itemBean.getLink());
                    }
                });
            }
        }


    }

    @OnClick(R.id.more)
    public void toMore(View view) {
        // Nothing happens when the more link is null or empty.
        if (!TextUtils.isEmpty(getData().getMore_link())) {
            UrlScheme.toUrl(getContext(),getData().getMore_link());
        }
    }
}

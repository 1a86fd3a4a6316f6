/*
 * Lays out three or four promo images in a fixed-height box and opens the tapped image's link. The
 * constructor inflates the layout, hooks up the top blank and sets the box height from the display
 * width. bindView accepts any object but renders only a CombPicItem that has items. It picks a
 * style, toggles the two RelativeLayout containers through resetVisible, loads the pictures,
 * reports a display event for each item and stores each item as its view's tag. picClick reads
 * that tag back, reports a click event and hands the link to UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {

    @BindView(R.id.firstPic)
    @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)
    @ClickAlpha
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)
    @ClickAlpha
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)
    @ClickAlpha
    FrescoImageView forthPicV;

    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;
    @BindView(R.id.rl_second_pic)
    @ClickAlpha
    FrescoImageView rlSecondPic;

    @BindView(R.id.rl_first_pic)
    @ClickAlpha
    FrescoImageView rlFirstPic;

    @BindView(R.id.comb_pic_item)
    View combPicItemV;
    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;

    TopBlankDataView topBlankDataView;

    public CombPicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null);
        setView(view);
        ViewGroup top_blank = (ViewGroup) getRootView();
        topBlankDataView = new TopBlankDataView(context, top_blank.findViewById(R.id.top_blank));
        ViewGroup.LayoutParams layoutParams = combPicBoxV.getLayoutParams();
        // The height is the display width times this factor; a width of 1080 gives 416 after the
        // cast truncates 416.96.
        layoutParams.height = (int) (IUtil.getDisplayWidth() * 0.38607594f);
        combPicBoxV.setLayoutParams(layoutParams);
    }

    @Override
    public void bindView(Object obj) {
        CombPicItem combPicItem = obj != null && obj instanceof CombPicItem ? (CombPicItem) obj : null;
        combPicItemV.setVisibility(combPicItem == null ? View.GONE : View.VISIBLE);
        if (combPicItem == null) {
            //没有传过来数据  view全部隐藏
            return;
        }
        List<CombPicItem.ItemsBean> items = combPicItem.getItems();

        // A CombPicItem with no items also hides the whole block, and the method returns before
        // the top blank or any image changes.
        combPicItemV.setVisibility(items == null || items.size() == 0 ? View.GONE : View.VISIBLE);

        if (items == null || items.size() == 0) {
            return;
        }
        // A style other than 1, 2 or 3 loads nothing, so the pictures, tags and container
        // visibility stay as the previous bind left them.
        int style = combPicItem.getStyle();

        //设置top_blank
        topBlankDataView.setData(combPicItem.getTopBlank());

        // Style 1 needs at least four items and hides both containers. Items 1 and 2 are swapped:
        // item 2 goes to secondPicV and item 1 to thirdPicV. Each tag matches its picture, so a
        // tap opens the link of the image it shows.
        if (1 == style) {
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            items.get(3).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);
            resetVisible(false, false);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));
        } else if (2 == style) {
            // Style 2 needs at least three items and shows only rlSeondV. The first two items go
            // to the first and second pictures, and the third goes to rlSecondPic.
            resetVisible(false, true);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);
            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));
        } else if (3 == style) {
            // Style 3 needs at least three items and shows only rlFirstV. Item 0 goes to
            // rlFirstPic, and items 1 and 2 go to the third and fourth pictures.
            resetVisible(true, false);
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));
        }
    }

    public void resetVisible(boolean leftVisible, boolean rightVisible) {
        rlFirstV.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic, R.id.rl_second_pic})
    public void picClick(View v) {
        // The tag set in bindView is the only link from a view to its item, and it holds whichever
        // item the last bind that used this view set.
        CombPicItem.ItemsBean itemModel = (CombPicItem.ItemsBean) v.getTag();
        itemModel.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemModel.getLink());
    }
}

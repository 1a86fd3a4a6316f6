/*
 * Fills one merchant row from an AllMerchantBean and opens the merchant's business home when the
 * row is tapped. The constructor inflates the row layout, hands it to setView, and copies the
 * bound color ints into tagTextColors. bindView then writes several fields into the bound views:
 * the head image, name, optional description, rebuilt tag chips, address, like count and optional
 * distance. Each tag chip takes its border and text color from the tag's color string, or from the
 * first entry of tagBorders and tagTextColors when that string is empty. merchantLayoutClick reads
 * the bean last stored in the view through getData.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

    @BindView(R.id.businessHead)
    FrescoImageView businessHeadV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.address)
    TextView addressV;
    @BindView(R.id.distance)
    TextView distanceV;
    @BindView(R.id.like)
    TextView likeV;

    @BindColor(R.color.pink)
    int pink;
    @BindColor(R.color.green)
    int green;
    @BindColor(R.color.cyan)
    int cyan;
    @BindColor(R.color.violet_stop_car)
    int violet_stop_car;

    /**
     * Border drawables paired by index with tagTextColors, in the same order in both arrays: pink,
     * green, cyan, purple.
     */
    int[] tagBorders = new int[]{
            R.drawable.btn_round_pink_border,
            R.drawable.bg_round_green_border,
            R.drawable.btn_round_cyan_border,
            R.drawable.btn_round_purple_border
    };

    /**
     * Holds copies of the four color ints, not references to the fields, so it only reflects the
     * values those fields had when it was built.
     */
    int[] tagTextColors;

    public AllMerchantDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.all_merchant_layout, null);
        setView(view);
        // The array is built here, after setView, so it captures whatever the color fields hold at
        // this point in construction.
        tagTextColors = new int[]{pink, green, cyan, violet_stop_car};
    }

    @Override
    public void bindView(AllMerchantBean allMerchantBean) {
        businessHeadV.loadView(allMerchantBean.getHead() , R.color.image_def);
        businessHeadV.asCircle(IUtil.dip2px(context,5));

        titleV.setText(allMerchantBean.getName());

        // TextUtils.isEmpty treats null and "" alike, so both cases hide the description instead
        // of leaving an empty line.
        if (!TextUtils.isEmpty(allMerchantBean.getDes())){
            desV.setVisibility(View.VISIBLE);
            desV.setText(allMerchantBean.getDes());
        }else {
            desV.setVisibility(View.GONE);
        }

        // The same FlowLayout is reused on every bind, so old chips are cleared first; without
        // this, tags from an earlier bean would stay in front of the new ones.
        topicFlowLayoutV.removeAllViews();
        if (allMerchantBean.getTags() !=null && allMerchantBean.getTags().size() >0){
            for (int i=0; i< allMerchantBean.getTags().size(); i++){
                TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);

                AllMerchantBean.Tags tag = allMerchantBean.getTags().get(i);
                tagView.setText(tag.getName());

                // mutate() gives this chip its own drawable state, so changing its stroke does not
                // recolor other chips built from the same background resource; the cast fails if
                // the layout's background is not a GradientDrawable.
                GradientDrawable background = (GradientDrawable) tagView.getBackground().mutate();

                if (!TextUtils.isEmpty(tag.getColor())){
                    // One color string drives both the 2-pixel stroke and the text color;
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so "#FF3366" works but "pinkish" would abort the bind.
                    background.setStroke(2, Color.parseColor(tag.getColor()));
                    tagView.setTextColor(Color.parseColor(tag.getColor()));
                }else {
                    // No color from the server: fall back to the first default style
                    tagView.setBackgroundResource(tagBorders[0]);
                    tagView.setTextColor(tagTextColors[0]);
                }

                topicFlowLayoutV.addView(tagView);
            }
        }

        addressV.setText(allMerchantBean.getShopAddress());

        // The click count is concatenated with a fixed label suffix, so a count of 12 shows as 12
        // directly followed by that label.
        likeV.setText(allMerchantBean.getClick() + "喜欢");
        distanceV.setText(allMerchantBean.getDistance());
        // The text is always set, even when empty, but the view is shown only for a non-empty
        // distance string.
        distanceV.setVisibility(!TextUtils.isEmpty(allMerchantBean.getDistance()) ? View.VISIBLE: View.GONE);
    }

    @OnClick(R.id.merchantLayout)
    public void merchantLayoutClick(){
        if (getData().getOpenBusinessHome() !=null && getData().getOpenBusinessHome() !=null){
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome())
                    .go();
        }
    }
}

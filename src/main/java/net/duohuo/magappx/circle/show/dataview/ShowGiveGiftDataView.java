/*
 * Renders the gift section of a show post from a JSON object. It shows a highlighted count of
 * givers, up to six giver avatars and a flipper that cycles one line per gift, or an empty
 * placeholder when there are no gifts. The constructor inflates the layout and sets the icon, and
 * bindView is called with each new data object, resetting reused views before filling them. Both
 * click handlers wait for login and read the current data inside the callback. The icon opens a
 * gift window and, after a user gives a gift, notifies the listener set through
 * setOnGiftViewListener.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.GiftPopWindow;
import net.duohuo.magappx.main.login.UserApi;

public class ShowGiveGiftDataView extends DataView<JSONObject> {

    /**
     * Six avatar slots in on-screen order; bindView fills slot i from gift_info entry i, which is
     * why at most six entries are shown.
     */
    @BindViews({R.id.gift_head1,R.id.gift_head2,R.id.gift_head3,R.id.gift_head4,R.id.gift_head5,R.id.gift_head6})
    FrescoImageView[] giftHeadsv;
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.gift_head_all)
    ImageView giftHeadAllV;
    @BindView(R.id.gift_empty)
    View giftEmpty;
    @BindView(R.id.gift_view)
    View giftView;
    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.item)
    View itemV;
    @BindView(R.id.padding)
    View paddingV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textView;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    LayoutInflater inflater;
    /**
     * An optional single listener: setting a new one replaces the old one, and null turns the
     * callback off.
     */
    OnGiftViewListener onGiftViewListener;

    public ShowGiveGiftDataView(Context context) {
        super(context);
        // The bound fields are used on the next lines, so they must already be populated by the
        // time setView returns.
        setView(LayoutInflater.from(context).inflate(R.layout.show_give_gife_data_view,null));
        inflater = LayoutInflater.from(context);
        iconV.setImageResource(R.drawable.gift_icon_give);
    }

    @Override
    public void bindView(JSONObject data) {
        // With no data, the item, gift area, line, icon and padding are all collapsed.
        if(data == null){
            itemV.setVisibility(View.GONE);
            giftView.setVisibility(View.GONE);
            lineV.setVisibility(View.GONE);
            iconV.setVisibility(View.GONE);
            paddingV.setVisibility(View.GONE);
        }else {
            // Animations are loaded again on every bind: new lines slide in upward and old ones
            // slide out upward.
            fiipperV.setInAnimation(AnimationUtils.loadAnimation(context,R.anim.push_up_in));
            fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context,R.anim.push_up_out));
            String nums = data.getString("gift_giving_num");
            if(nums!=null){
                // Only the leading number is coloured. For nums "12" the text is "12人送礼物" and the
                // red span covers characters 0 to 2.
                SpannableString spanStr = new SpannableString(nums+"人送礼物");
                spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color.gife_red)),0,nums.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spanStr);
            }

            JSONArray giftArray = SafeJsonUtil.getJSONArray(data,"gift_info");
            // Every slot is reset and the old flipper lines are removed first, because the view is
            // rebound with new data and leftovers from the previous object would otherwise stay
            // visible.
            giftHeadAllV.setVisibility(View.GONE);
            for (int i= 0;i<giftHeadsv.length;i++){
                giftHeadsv[i].setVisibility(View.GONE);
            }
            fiipperV.removeAllViews();
            // This caps the count at the six avatar slots: 9 entries give 6, and 2 entries give 2.
            int noneCycleSize = giftArray.size() > 6 ? 6 : giftArray.size();
            if(noneCycleSize > 0){
                giftView.setVisibility(View.VISIBLE);
                giftEmpty.setVisibility(View.GONE);
                for (int i = 0; i < noneCycleSize; i++) {
                    JSONObject data2 = giftArray.getJSONObject(i);
                    // A null entry leaves its avatar slot hidden and adds no flipper line.
                    if(data2 == null){
                        continue;
                    }
                    giftHeadsv[i].setVisibility(View.VISIBLE);
                    giftHeadsv[i].loadCircleView(data2.getString("from_user_head"),R.drawable.default_avatar,true);
                    // With from_user_name "Ann", name "Rose" and sum_num "3", first is "Ann送出 " (6
                    // chars) and second is "Rose x3" (7 chars). Characters 0 to 6 are coloured
                    // grey and 6 to 13 red.
                    String first = data2.getString("from_user_name")+"送出 ";
                    // A missing gift name becomes empty, so the text reads " x3" instead of "null
                    // x3".
                    String fileName = data2.getString("name")==null?"":data2.getString("name");
                    String second = fileName+" x"+data2.getString("sum_num");
                    SpannableString spanStr = new SpannableString(first+second);
                    spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gife_red)),first.length(),first.length()+second.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grey_dark)),0,first.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // This local shadows the textView field; each gift gets its own one-line
                    // TextView, ellipsized at the end.
                    TextView textView = new TextView(context);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(1);
                    fiipperV.addView(textView);
                    textView.setText(spanStr);
                }
                // Flipping starts only after all lines are added, and the all-gifts button appears
                // only when at least one entry exists.
                fiipperV.startFlipping();
                giftHeadAllV.setVisibility(View.VISIBLE);
            }else {
                giftView.setVisibility(View.GONE);
                giftEmpty.setVisibility(View.VISIBLE);
                // Stopping is needed because the flipper may still be running from an earlier
                // bind.
                fiipperV.stopFlipping();
            }
        }
    }

    @OnClick(R.id.gift_head_all)
    public void giftHeadAllClick() {
        // The cast requires this view to be created with an Activity context. The link is read
        // from getData when the login callback fires, so it reflects the data bound at that
        // moment; a missing or empty link does nothing.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                String url = getData().getString("link");
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                UrlScheme.toUrl(getContext(),url);
            }
        });
    }

    @OnClick(net.duohuo.core.R.id.icon)
    public void iconClick() {

        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The gift window receives the post's to_user_id and id fields; of its two
                // callbacks, only onUserGivingGiftListener is forwarded outward.
                GiftPopWindow giftWindow = new GiftPopWindow((Activity) getContext(),getData().getString("to_user_id"),getData().getString("id"),3);
                giftWindow.show((Activity) getContext());
                giftWindow.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
                    @Override
                    public void onGivingGiftListener(JSONObject data) {

                    }

                    @Override
                    public void onUserGivingGiftListener(JSONObject data) {
                        // The listener is optional; without one, a completed gift is not reported.
                        if(onGiftViewListener != null){
                            onGiftViewListener.onGiftViewListener();
                        }
                    }
                });
            }
        });
    }

    public void setOnGiftViewListener(OnGiftViewListener onGiftViewListener){
        this.onGiftViewListener = onGiftViewListener;
    }

    public interface OnGiftViewListener {
            void onGiftViewListener();
    }
}

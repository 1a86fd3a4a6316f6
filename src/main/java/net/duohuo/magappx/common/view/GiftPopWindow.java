/*
 * A bottom popup for giving a gift. The constructor inflates the layout, wires the send button and
 * at once starts two separate requests: one fills the gift rows and the other fills the balance.
 * Tapping a row makes it the selection (gift and giftV), resets the previous row's background and
 * tells the listener. Send posts the selection together with the receiver, content and type; on
 * success it passes the server data to the listener and closes. The listener can be set after
 * construction, because it is read only when a row is tapped or a gift is sent.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * 送礼物：列出可送的礼物（id、name、pic、price）和我的余额，选一个后赠送给 toUserId 的内容 contentId（type 为内容类型）。
 * 选中礼物回调 onGivingGiftListener(礼物)，送出成功回调 onUserGivingGiftListener(应答 data)。
 */
public class GiftPopWindow extends PopupWindow {

    final Activity activity;
    final String toUserId;
    final String contentId;
    final int type;
    final LinearLayout giftsV;
    final TextView balanceV;
    /**
     * The selected gift and its row are set together on a tap; both are null until the first tap.
     */
    JSONObject gift;
    View giftV;
    OnUserGivingGiftListener listener;

    public GiftPopWindow(Activity activity, String toUserId, String contentId, int type) {
        // Full width, with the height wrapping the content.
        super(LayoutInflater.from(activity).inflate(R.layout.gift_pop_window, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.toUserId = toUserId;
        this.contentId = contentId;
        this.type = type;
        giftsV = (LinearLayout) getContentView().findViewById(R.id.layout);
        balanceV = (TextView) getContentView().findViewById(R.id.info);
        getContentView().findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                give();
            }
        });
        // Focusable, so the popup takes key input such as back, with an opaque white background
        // drawable.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // The requests start before show is called. Their results can arrive in either order, and
        // rows are added whether or not the popup is showing.
        load();
    }

    public void setOnUserGivingGiftListener(OnUserGivingGiftListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Anchored to the decor view, so the popup sits at the bottom of the whole window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    void load() {
        Net net = Net.url(API.Common.giftAllAvailableList);
        // Neither request shows a progress dialog.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request or a missing list leaves the gift area empty, and no message is
                // shown.
                JSONArray list = result.success() ? result.getList() : null;
                for (int i = 0; list != null && i < list.size(); i++) {
                    addGift(list.getJSONObject(i));
                }
            }
        });
        Net asset = Net.url(API.Common.getUserAsset);
        asset.showProgress(false);
        asset.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The balance is shown as the server returns it; on failure the label keeps
                    // the text from the layout.
                    balanceV.setText("余额：" + SafeJsonUtil.getString(result.getData(), "balance"));
                }
            }
        });
    }

    void addGift(final JSONObject item) {
        // Inflated with giftsV as the parent but not attached, so its layout params come from
        // giftsV; addView attaches it at the end.
        final View view = LayoutInflater.from(activity).inflate(R.layout.gift_item, giftsV, false);
        ((FrescoImageView) view.findViewById(R.id.pic)).loadView(item.getString("pic"), R.color.image_def);
        ((TextView) view.findViewById(R.id.name)).setText(item.getString("name"));
        ((TextView) view.findViewById(R.id.price)).setText(item.getString("price"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one row is highlighted at a time: the previous row goes back to the border
                // drawable.
                if (giftV != null) {
                    giftV.setBackgroundResource(R.drawable.line_border);
                }
                giftV = view;
                gift = item;
                view.setBackgroundResource(R.color.grey_bg);
                if (listener != null) {
                    // Called on every tap, including a tap on the row that is already selected.
                    listener.onGivingGiftListener(item);
                }
            }
        });
        giftsV.addView(view);
    }

    void give() {
        // With no selection, nothing is sent and a toast asks the user to pick a gift.
        if (gift == null) {
            Ioc.get(IDialog.class).showToastShort(activity, "请选择礼物");
            return;
        }
        Net net = Net.url(API.Common.userGivingGift);
        net.param("to_user_id", toUserId);
        net.param("content_id", contentId);
        net.param("type", type);
        // Only the gift id is sent; the name and price stay on the client.
        net.param("gift_id", gift.getString("id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // Shows the server message when there is one, otherwise a fallback. The popup
                    // stays open, so the user can send again.
                    Ioc.get(IDialog.class).showToastShort(activity, TextUtils.isEmpty(result.msg()) ? "赠送失败" : result.msg());
                    return;
                }
                Ioc.get(IDialog.class).showToastShort(activity, "赠送成功");
                if (listener != null) {
                    listener.onUserGivingGiftListener(result.getData());
                }
                // The popup is dismissed only after a successful send.
                dismiss();
            }
        });
    }

    /**
     * One interface carries both callbacks: the first on selection, with the gift object, and the
     * second after sending, with the response data.
     */
    public interface OnUserGivingGiftListener {
        void onGivingGiftListener(JSONObject data);

        void onUserGivingGiftListener(JSONObject data);
    }
}

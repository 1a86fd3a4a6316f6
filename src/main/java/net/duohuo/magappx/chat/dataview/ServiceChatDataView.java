/*
 * Binds one message into a single reusable row. The root layout's gravity places the bubble, and
 * every visibility, text and color is set on each bind, so reused rows carry nothing over.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/**
 * 一条聊天消息：自己发的靠右，对方的靠左；有图片时显示图片，否则显示文字；有发送时间时显示在上方。
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {

    LinearLayout itemV;
    TextView timeV;
    TextView contentV;
    FrescoImageView picV;

    public ServiceChatDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.service_chat_item, null);
        setView(view);
        // The layout's root must be the LinearLayout, because its gravity is what moves the bubble
        // between sides.
        itemV = (LinearLayout) view;
        timeV = (TextView) view.findViewById(R.id.time);
        contentV = (TextView) view.findViewById(R.id.content);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
    }

    @Override
    public void bindView(ServiceChatBean bean) {
        boolean self = bean.getIs_self() == 1;
        itemV.setGravity(self ? Gravity.RIGHT : Gravity.LEFT);
        timeV.setVisibility(bean.getCreate_time() > 0 ? View.VISIBLE : View.GONE);
        // create_time is in seconds while DateFormat expects milliseconds; for example, 1000
        // seconds becomes 1000000 ms. The text is set even when the view is hidden for times of 0
        // or less.
        timeV.setText(DateFormat.format("MM-dd HH:mm", bean.getCreate_time() * 1000));
        boolean pic = !TextUtils.isEmpty(bean.getPic_url());
        picV.setVisibility(pic ? View.VISIBLE : View.GONE);
        // Picture and text are exclusive: a non-empty pic_url shows only the image, otherwise only
        // the text is shown.
        contentV.setVisibility(pic ? View.GONE : View.VISIBLE);
        if (pic) {
            picV.loadView(bean.getPic_url(), R.color.image_def);
        }
        // The text is set even for picture messages, though the text view is hidden then.
        contentV.setText(bean.getMessage());
        contentV.setBackgroundResource(self ? R.drawable.bg_round_link : R.drawable.bg_round_label_grey);
        // Self messages get the link-colored bubble with white text; other messages get the grey
        // label bubble with dark grey text.
        contentV.setTextColor(getContext().getResources().getColor(self ? R.color.white : R.color.grey_dark));
    }
}

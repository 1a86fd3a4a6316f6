/*
 * Shows a circle as a list row that can be opened or joined and left. bindView sets the icon, name
 * and description, shows the add icon only when the circle is not joined, and shows a dot when
 * there are new messages. Tapping the row opens the circle's link and clears the dot. The add and
 * exit icons both go through a login check and then post a join or leave request, chosen by the
 * item's current joined flag. On success the flag is flipped, the row is redrawn and a
 * "circle_join_change" event is fired.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

    @BindView(net.duohuo.magapp.R.id.item_view)
    @ClickAlpha
    View itemV;
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;

    public JoinCircleDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem data) {
        // Null data leaves the row showing whatever it was last bound to.
        if(data == null) {
            return;
        }
        iconV.loadView(data.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(data.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(value = {net.duohuo.magapp.R.id.item_view})
    public void onClick() {
        // Without a link the row does nothing, and the new-message dot stays visible.
        if(TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The flag is cleared after navigation starts, and notifyChange rebinds the row so the dot
        // disappears.
        getData().setHasNewMsg(false);
        notifyChange();
    }

    /**
     * Both icons lead to the same toggle, so the request sent depends on the joined flag and not
     * on which icon was pressed.
     */
    @OnClick(value = {R.id.add,net.duohuo.magapp.R.id.exit})
    public void addClick() {
        // The request runs only once a user is logged in. The cast requires an Activity context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net  = null;
                // If the item is currently joined, the leave request is sent; otherwise the join
                // request is sent.
                if(getData().joined) {
                    net = Net.url("http://app.example/mag/circle/v1/show/circleCancleAttention");
                }else {
                    net = Net.url("http://app.example/mag/circle/v1/show/circleAttention");
                }
                net.param("circle_id", getData().getId());
                // The item is captured before posting, so the result updates the circle that was
                // actually clicked even if this view is bound to other data in the meantime.
                final CircleItem item = getData();
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The flag flips and the event fires only when the request succeeded.
                        if (!result.success()) {
                            return;
                        }
                        item.joined = !item.joined;
                        notifyChange();
                        // Other parts of the app that listen for this event name learn that the
                        // join state has changed.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
            }
        });

    }
}

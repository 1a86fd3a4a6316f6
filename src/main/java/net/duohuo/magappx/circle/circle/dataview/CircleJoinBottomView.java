/*
 * Drives a single join/leave label from a JoinInfo. The constructor finds the bar and its label,
 * and a tap runs joinClick. joinClick waits for UserApi.afterLogin, then either sends the join
 * request at once or asks for confirmation before sending the leave request. send posts circle_id
 * and toasts the server message. On success it flips joined, calls notifyChange and fires
 * "circle_join_change" on the shared EventBus.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Join bar of a circle page: 「加入圈子」 joins, 「退出圈子」 leaves after a confirmation. Built on its
 * own layout, or on the join_bar inside a screen's root.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {

    Activity activity;
    TextView joinV;

    public CircleJoinBottomView(Activity activity) {
        this(activity, LayoutInflater.from(activity).inflate(R.layout.circle_join_bottom, null));
    }

    public CircleJoinBottomView(Activity activity, View root) {
        super(activity);
        this.activity = activity;
        // The root passed in must either be join_bar itself or contain a view with that id,
        // because everything below is looked up inside it.
        View view = root.getId() == R.id.join_bar ? root : root.findViewById(R.id.join_bar);
        setView(view);
        joinV = (TextView) view.findViewById(R.id.join);
        joinV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinClick();
            }
        });
    }

    @Override
    public void bindView(JoinInfo data) {
        // Set visible on every bind, and nothing in this class hides it again.
        getRootView().setVisibility(View.VISIBLE);
        // The label names the action a tap will take, not the current state.
        joinV.setText(data.joined ? "退出圈子" : "加入圈子");
    }

    void joinClick() {
        // Taps made before any data is set do nothing.
        if (getData() == null) {
            return;
        }
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Joining needs no confirmation, so it returns straight after sending the request.
                if (!getData().joined) {
                    send("http://app.example/mag/circle/v1/show/circleAttention");
                    return;
                }
                Ioc.get(IDialog.class).showDialog(activity, "提示", "确定退出圈子？", new DialogCallBack() {
                    @Override
                    public void onClick(int index) {
                        // Only the positive button leaves the circle; any other choice closes the
                        // dialog without a request.
                        if (index == DialogInterface.BUTTON_POSITIVE) {
                            send("http://app.example/mag/circle/v1/show/circleCancleAttention");
                        }
                    }
                });
            }
        });
    }

    void send(String url) {
        Net net = Net.url(url);
        net.param("circle_id", getData().circleId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The server message is toasted for both success and failure.
                Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                if (result.success()) {
                    // The shared JoinInfo is flipped in place rather than fetched again, so any
                    // other holder of the same object sees the new state.
                    getData().joined = !getData().joined;
                    notifyChange();
                    // The event carries no arguments, so listeners learn that something changed
                    // but not which circle.
                    Ioc.get(EventBus.class).fireEvent("circle_join_change");
                }
            }
        });
    }
}

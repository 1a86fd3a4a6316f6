/*
 * Binds a ClockInModel into clockin_head_view, and all four buttons share the one onClick. Rank
 * opens at once; the other buttons act only after UserApi.afterLogin. Record and remind open their
 * screens with the circle id, and remind also passes the current remind time. Punch opens the
 * clockInTask picker with the task type, or calls punch when a task id was given. punch sends
 * circle_id and task_id, toasts the outcome and, on success, calls the listener set through
 * setOnClockListener.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockInModel;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Header of the punch-card screen: the circle's icon, name and count, and the punch, note, rank
 * and remind buttons. Opened with a task id, the punch button punches that task at once;
 * otherwise it opens the task picker.
 */
public class ClockInDataView extends DataView<ClockInModel> implements View.OnClickListener {

    /**
     * Called only after a punch request succeeds, never on failure.
     */
    public interface OnClockListener {
        void clockSuccess();
    }

    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    TextView countV;
    /**
     * Fixed at construction and used by every button's route.
     */
    String circleId;
    /**
     * A null or empty value means no task was preset, so the punch button opens the picker instead
     * of punching.
     */
    String taskId;
    OnClockListener onClockListener;

    public ClockInDataView(Context context, String circleId, String taskId) {
        super(context);
        this.circleId = circleId;
        this.taskId = taskId;
        View view = LayoutInflater.from(context).inflate(R.layout.clockin_head_view, null);
        setView(view);
        iconV = (FrescoImageView) view.findViewById(R.id.icon);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        countV = (TextView) view.findViewById(R.id.count);
        // One listener for all four buttons; onClick tells them apart by id.
        for (int id : new int[]{R.id.punch, R.id.record, R.id.rank, R.id.remind}) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnClockListener(OnClockListener onClockListener) {
        this.onClockListener = onClockListener;
    }

    @Override
    public void bindView(ClockInModel data) {
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // punchUserNum is formatted into the text; for example, 12 gives 已有12人参与打卡.
        countV.setText("已有" + data.getPunchUserNum() + "人参与打卡");
    }

    @Override
    public void onClick(final View v) {
        // The rank list is the only button that does not require login.
        if (v.getId() == R.id.rank) {
            UrlSchemeProxy.rankList(context).circleId(circleId).go();
            return;
        }
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (v.getId() == R.id.record) {
                    UrlSchemeProxy.recordPost(context).circleId(circleId).go();
                } else if (v.getId() == R.id.remind) {
                    // Before the first bind getData is null, so null is passed as the remind time.
                    UrlSchemeProxy.clockInRemind(context).circleId(circleId)
                            .remindtime(getData() == null ? null : getData().getRemindTime()).go();
                } else if (TextUtils.isEmpty(taskId)) {
                    // The task type comes from the bound model, or is null before any bind.
                    UrlSchemeProxy.clockInTask(context).circleId(circleId)
                            .typeV(getData() == null ? null : getData().getTypeValue()).go();
                } else {
                    punch();
                }
            }
        });
    }

    private void punch() {
        Net net = Net.url("http://app.example/mag/circle/v1/PunchCard/addPunchCardRecord");
        net.param("circle_id", circleId);
        net.param("task_id", taskId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                Ioc.get(IDialog.class).showToastShort(context, result.success() ? "打卡成功" : result.msg());
                // The listener is optional; without one, a successful punch only shows the toast.
                if (result.success() && onClockListener != null) {
                    onClockListener.clockSuccess();
                }
            }
        });
    }
}

package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A punch-card task (route "taskDetail", opened by the task picker for a result): 「打卡」 hands the
 * task to the punch-card screen (event clockInSuccess [taskId, circleId]) and answers RESULT_OK.
 */
public class TaskDetailsActivity extends MagBaseActivity {

    @Extra
    String title;
    @Extra
    String circleId;
    @Extra
    String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_details_activity);
        getNavigator().setTitle(title);
        findViewById(R.id.punch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(EventBus.class).fireEvent("clockInSuccess", taskId, circleId);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}

/*
 * Inflates clockin_task_item, keeps its title view and sets the text from ClockInTasklists on each
 * bind; it registers no click listener of its own.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.model.ClockInTasklists;

/**
 * Row of the punch-card task picker: the task title.
 */
public class ClockInTaskDataView extends DataView<ClockInTasklists> {

    TextView titleV;

    public ClockInTaskDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.clockin_task_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(R.id.title);
    }

    @Override
    public void bindView(ClockInTasklists data) {
        titleV.setText(data.getTitle());
    }
}

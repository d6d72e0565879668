/*
 * Shows a single schedule timer used for every day as a row with one on/off switch and one HH:MM
 * label whose area opens a 24-hour time picker. bind loads the model's timer into both views. It
 * then wires listeners that write user edits straight into that same timer and report the model
 * through the inherited listener, when one is set.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder.bt;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterScheduleEveryDayItemModel;

public class PreheaterScheduleEveryDayViewHolder extends AbstractItemViewHolder<PreheaterScheduleEveryDayItemModel> {

    public static final int LAYOUT = R.layout.view_bt_preheater_schedule_every_day_item;

    @BindView(R.id.title) public TextView title;
    @BindView(R.id.time) public TextView time;
    @BindView(R.id.autostartManageLayout) public LinearLayout autostartManageLayout;
    @BindView(R.id.timeSwitch) public SwitchCompat timeSwitch;

    public PreheaterScheduleEveryDayViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PreheaterScheduleEveryDayItemModel model) {
        clearStringBuilder();
        title.setText(model.getName());

        // Detached first because setChecked fires onCheckedChanged, which on a recycled holder
        // would push this state into the previously bound model.
        timeSwitch.setOnCheckedChangeListener(null);
        timeSwitch.setChecked(model.getScheduleTimer().isActivated());

        // Minutes since midnight rendered as zero-padded hours and minutes, e.g. 1350 gives 22 and
        // 30, shown as "22:30".
        time.setText(String.format("%02d:%02d",
                model.getScheduleTimer().getTimeInMin() / 60,
                model.getScheduleTimer().getTimeInMin() % 60));

        timeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.getScheduleTimer().setActivated(isChecked);
            if (listener != null) listener.onValueChanged(model);
        });
        // The item's context must be an AppCompatActivity or the cast throws ClassCastException.
        // The picker's start time is read from the model at tap time, so it already reflects any
        // earlier pick made in this row.
        autostartManageLayout.setOnClickListener(v ->
                new TimePickerDialog(((AppCompatActivity) autostartManageLayout.getContext()), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Stored back as minutes since midnight, e.g. 6:15 becomes 375.
                        model.getScheduleTimer().setTimeInMin(hourOfDay * 60 + minute);
                        time.setText(String.format("%02d:%02d",hourOfDay, minute));
                        if (listener != null) listener.onValueChanged(model);
                    }
                }, model.getScheduleTimer().getTimeInMin() / 60, model.getScheduleTimer().getTimeInMin() % 60, true).show()
        );

    }

    public TextView getTitle() {
        return title;
    }

    public TextView getTime() {
        return time;
    }

    public LinearLayout getAutostartManageLayout() {
        return autostartManageLayout;
    }

    public SwitchCompat getTimeSwitch() {
        return timeSwitch;
    }
}

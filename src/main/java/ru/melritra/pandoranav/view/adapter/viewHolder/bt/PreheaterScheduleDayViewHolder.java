/*
 * Shows one day of a preheater schedule as a list row holding two timers, each with an on/off
 * switch and an HH:MM label whose row opens a 24-hour time picker when tapped. The view binding
 * fills the public view fields first; bind then copies the day's first and second timer into those
 * views. It then attaches listeners that write each user edit straight back into the same model
 * object and report the whole model through the inherited listener, when one is set.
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
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleTimer;
import ru.melritra.pandoranav.view.adapter.viewHolder.AbstractItemViewHolder;
import ru.melritra.pandoranav.view.adapter.viewModel.bt.PreheaterScheduleDayItemModel;

public class PreheaterScheduleDayViewHolder extends AbstractItemViewHolder<PreheaterScheduleDayItemModel> {

    /**
     * Layout resource the item view is inflated from; every id bound below must exist in it.
     */
    public static final int LAYOUT = R.layout.view_bt_preheater_schedule_day_item;

    @BindView(R.id.title) public TextView title;

    @BindView(R.id.firstTime) public TextView firstTime;
    @BindView(R.id.secondTime) public TextView secondTime;

    /**
     * Tappable areas that open the time picker for the first and second timer respectively.
     */
    @BindView(R.id.autostartFirstManageLayout) public LinearLayout firstManageLayout;
    @BindView(R.id.autostartSecondManageLayout) public LinearLayout secondManageLayout;
    @BindView(R.id.firstSwitch) public SwitchCompat firstEnabled;
    @BindView(R.id.secondSwitch) public SwitchCompat secondEnabled;

    public PreheaterScheduleDayViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(PreheaterScheduleDayItemModel model) {
        clearStringBuilder();
        title.setText(model.getName());

        // Listeners are removed before setChecked because setChecked fires onCheckedChanged when
        // the state changes; on a recycled holder the listener from the previous bind would
        // otherwise write this row's state into the old model and report a change the user never
        // made.
        firstEnabled.setOnCheckedChangeListener(null);
        secondEnabled.setOnCheckedChangeListener(null);

        final PreheaterScheduleTimer firstTimer = model.getPreheaterScheduleDay().getTimers().get(0);
        final PreheaterScheduleTimer secondTimer = model.getPreheaterScheduleDay().getTimers().get(1);
        firstEnabled.setChecked(firstTimer.isActivated());
        secondEnabled.setChecked(secondTimer.isActivated());
        // Minutes since midnight are split into hours and minutes and zero-padded, e.g. 485 gives
        // 485 / 60 = 8 and 485 % 60 = 5, shown as "08:05".
        firstTime.setText(String.format("%02d:%02d",firstTimer.getTimeInMin() / 60, firstTimer.getTimeInMin() % 60));
        secondTime.setText(String.format("%02d:%02d",secondTimer.getTimeInMin() / 60, secondTimer.getTimeInMin() % 60));

        // Attached only after the switches already show the model's state, so from here on only
        // later toggles reach the model and the listener.
        firstEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.getPreheaterScheduleDay().getTimers().get(0).setActivated(isChecked);
            if (listener != null) listener.onValueChanged(model);
        });
        secondEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.getPreheaterScheduleDay().getTimers().get(1).setActivated(isChecked);
            if (listener != null) listener.onValueChanged(model);
        });

        // The item's context must be an AppCompatActivity or the cast throws ClassCastException on
        // tap. The picker opens at the time read from firstTimer when bind ran; a confirmed pick
        // is stored as hourOfDay * 60 + minute (7:30 becomes 450), and the label is set directly
        // without rebinding.
        firstManageLayout.setOnClickListener(v ->
                new TimePickerDialog(((AppCompatActivity) firstManageLayout.getContext()), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        model.getPreheaterScheduleDay().getTimers().get(0).setTimeInMin(hourOfDay * 60 + minute);
                        firstTime.setText(String.format("%02d:%02d",hourOfDay, minute));
                        if (listener != null) listener.onValueChanged(model);
                    }
                }, firstTimer.getTimeInMin() / 60, firstTimer.getTimeInMin() % 60, true).show()
        );
        secondManageLayout.setOnClickListener(v ->
                new TimePickerDialog(((AppCompatActivity) secondManageLayout.getContext()), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        model.getPreheaterScheduleDay().getTimers().get(1).setTimeInMin(hourOfDay * 60 + minute);
                        secondTime.setText(String.format("%02d:%02d",hourOfDay, minute));
                        if (listener != null) listener.onValueChanged(model);
                    }
                }, secondTimer.getTimeInMin() / 60, secondTimer.getTimeInMin() % 60, true).show()
        );
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getFirstTime() {
        return firstTime;
    }

    public TextView getSecondTime() {
        return secondTime;
    }

    public LinearLayout getFirstManageLayout() {
        return firstManageLayout;
    }

    public LinearLayout getSecondManageLayout() {
        return secondManageLayout;
    }

    public SwitchCompat getFirstEnabled() {
        return firstEnabled;
    }

    public SwitchCompat getSecondEnabled() {
        return secondEnabled;
    }
}

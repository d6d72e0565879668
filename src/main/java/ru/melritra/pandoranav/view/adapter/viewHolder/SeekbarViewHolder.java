/*
 * Binds a SeekbarItemBaseModel to a row with a title, current value, bounds and a SeekBar, and
 * writes every bar change back into the model. The SeekBar counts from zero, so bind shifts the
 * model's range down by its minimum and the listener shifts it back up.
 */
package ru.melritra.pandoranav.view.adapter.viewHolder;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.view.adapter.viewModel.SeekbarItemBaseModel;

public class SeekbarViewHolder extends AbstractItemViewHolder<SeekbarItemBaseModel> {
    public static final int LAYOUT = R.layout.view_seekbar_item;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.value)
    public TextView value;
    @BindView(R.id.min)
    public TextView minValue;
    @BindView(R.id.max)
    public TextView maxValue;
    @BindView(R.id.valueBar)
    public SeekBar valueBar;


    public SeekbarViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final SeekbarItemBaseModel element) {
        title.setText(element.getTitle());
        value.setText(Integer.toString(element.getProgress()));
        minValue.setText(Integer.toString(element.getMinValue()));
        maxValue.setText(Integer.toString(element.getMaxValue()));
        // The old listener is removed first so that setMax and setProgress below do not fire it
        // and write into the element of a previous bind.
        valueBar.setOnSeekBarChangeListener(null);
        // Take minimum 10, maximum 50 and progress 30: the bar gets a max of 40 and a progress of
        // 20. Moving the bar to 25 later sets both the value text and the model to 35.
        valueBar.setMax(element.getMaxValue() - element.getMinValue());
        valueBar.setProgress(element.getProgress() - element.getMinValue());
        valueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                value.setText(Integer.toString(progress + element.getMinValue()));
                element.setProgress(progress + element.getMinValue());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}

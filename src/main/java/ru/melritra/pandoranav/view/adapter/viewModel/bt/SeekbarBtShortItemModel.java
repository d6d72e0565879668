/*
 * Describes a seekbar setting row with the same shape as the byte variant: a title, int minimum,
 * maximum and progress, a units label, the BLE command and a BtSettingMode. The fields are ints
 * here too, so the model imposes no narrower range, and progress is not kept inside its bounds.
 * getName mirrors the title, and type() asks a TypeFactory for the row's view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class SeekbarBtShortItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private int maxValue;
    private int minValue;
    /**
     * Stored as given; e.g. with bounds 0..500, setProgress(-10) keeps -10, so clamping must
     * happen wherever the value is set.
     */
    private int progress;
    private String units;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    /**
     * maxValue is the third argument and minValue the fourth, so (id, title, 500, 0, ...) sets a
     * 0..500 range; passing them the other way round is accepted silently.
     */
    public SeekbarBtShortItemModel(int id, String title, int maxValue, int minValue, int progress, String units,
                                   BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.progress = progress;
        this.units = units;
        this.command = command;
        this.btSettingMode = btSettingMode;
    }

    public BtSettingMode getBtSettingMode() {
        return btSettingMode;
    }

    public BleRequestCommand getCommand() {
        return command;
    }

    public int getId() {
        return id;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Returns the title field, the same value getTitle gives.
     */
    @Override
    public String getName() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getUnits() {
        return units;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * `this` is statically SeekbarBtShortItemModel, so the TypeFactory.type overload is picked at
     * compile time against this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

/*
 * Describes the preheater stop-temperature row: an enabled flag, the stop temperature and a
 * min/max pair, with a title, description, BLE command and BtSettingMode. Every value is mutable,
 * and none is checked against the others. getName mirrors the title, and type() asks a TypeFactory
 * for the row's view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

/**
 * Отображаем температуру выключения предпускового подогревателя
 */
public class PreheaterStopTemperatureItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String descr;
    /**
     * Kept apart from stopTemperature: setEnabled(false) leaves the last temperature in place.
     */
    private boolean isEnabled;
    /**
     * Not clamped to min..max here; e.g. with min 0 and max 100, a value of 120 is stored
     * unchanged, so range handling rests with whoever sets it.
     */
    private int stopTemperature;
    /**
     * Both bounds are plain ints with no ordering check, so min greater than max is accepted as
     * given.
     */
    private int min, max;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public PreheaterStopTemperatureItemModel(int id, String title, String descr, boolean isEnabled, int stopTemperature, int min, int max, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.isEnabled = isEnabled;
        this.stopTemperature = stopTemperature;
        this.min = min;
        this.max = max;
        this.command = command;
        this.btSettingMode = btSettingMode;
    }

    public BtSettingMode getBtSettingMode() {
        return btSettingMode;
    }

    public BleRequestCommand getCommand() {
        return command;
    }

    public String getDescr() {
        return descr;
    }

    public int getId() {
        return id;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    /**
     * Returns the title field, the same value as getTitle.
     */
    @Override
    public String getName() {
        return title;
    }

    public int getStopTemperature() {
        return stopTemperature;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * The parameter is named enabled, not isEnabled, so the field is assigned without a `this.`
     * prefix.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setStopTemperature(int stopTemperature) {
        this.stopTemperature = stopTemperature;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * `this` is statically PreheaterStopTemperatureItemModel, so TypeFactory.type resolves its
     * overload against this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

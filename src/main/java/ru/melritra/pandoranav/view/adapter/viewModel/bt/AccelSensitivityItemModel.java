/*
 * Holds one adjustable short setting with its title, description, units text, minimum and maximum,
 * plus the BLE request command and setting mode that are read through BtSettingItemViewModel.
 * Every field keeps exactly what the constructor or a setter was given, with no checks, so nothing
 * here keeps value between minValue and maxValue.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class AccelSensitivityItemModel implements BtSettingItemViewModel {

    private int id;
    private String title;
    private String descr;
    private String units;
    /**
     * Values must fit the short range of -32768 to 32767, so a caller holding an int has to cast,
     * and a cast such as (short) 40000 wraps to -25536.
     */
    private short value;
    private short minValue;
    private short maxValue;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public AccelSensitivityItemModel(int id, String title,
                                     String descr, String units,
                                     short value, short minValue,
                                     short maxValue, BleRequestCommand command,
                                     BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.units = units;
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.command = command;
        this.btSettingMode = btSettingMode;
    }

    @Override
    public BtSettingMode getBtSettingMode() {
        return btSettingMode;
    }

    @Override
    public BleRequestCommand getCommand() {
        return command;
    }

    public String getDescr() {
        return descr;
    }

    @Override
    public int getId() {
        return id;
    }

    public short getMaxValue() {
        return maxValue;
    }

    public short getMinValue() {
        return minValue;
    }

    /**
     * Returns the same field as getTitle, so a call to setTitle changes both results.
     */
    @Override
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getUnits() {
        return units;
    }

    public short getValue() {
        return value;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxValue(short maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(short minValue) {
        this.minValue = minValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setValue(short value) {
        this.value = value;
    }

    /**
     * Passing this with the static type AccelSensitivityItemModel lets the compiler pick the
     * TypeFactory.type overload for this class, and the returned int is whatever the factory maps
     * it to.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

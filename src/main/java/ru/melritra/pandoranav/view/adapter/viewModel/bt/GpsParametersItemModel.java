/*
 * Holds two short settings shown as one item, first and second, each with a title, description,
 * units, current value, minimum and maximum. The pair shares one BLE request command and setting
 * mode. The first group's title also names the item through getName. All fields are mutable and
 * unchecked, so the value, minimum and maximum within a group may be stored in any order.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class GpsParametersItemModel implements BtSettingItemViewModel {

    private int id;
    private String firstTitle;
    private String firstDescr;
    private String secondTitle;
    private String secondDescr;
    private String firstUnits;
    private String secondUnits;
    /**
     * The six short fields form two triples: firstValue, firstMinValue and firstMaxValue, and the
     * same three for second. Each holds -32768 to 32767, and an int such as 70000 cast to short
     * becomes 4464, so wider values must be checked before they reach here.
     */
    private short firstValue;
    private short firstMinValue;
    private short firstMaxValue;
    private short secondValue;
    private short secondMinValue;
    private short secondMaxValue;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    /**
     * Parameter order is: the title and description of the first group, then of the second, then
     * both units, then the first triple and the second triple, each as value, min, max. Every one
     * of these slots is a short, so swapping a value with a max still compiles.
     */
    public GpsParametersItemModel(int id, String firstTitle,
                                  String firstDescr, String secondTitle,
                                  String secondDescr, String firstUnits,
                                  String secondUnits, short firstValue,
                                  short firstMinValue, short firstMaxValue,
                                  short secondValue, short secondMinValue,
                                  short secondMaxValue, BleRequestCommand command,
                                  BtSettingMode btSettingMode) {
        this.id = id;
        this.firstTitle = firstTitle;
        this.firstDescr = firstDescr;
        this.secondTitle = secondTitle;
        this.secondDescr = secondDescr;
        this.firstUnits = firstUnits;
        this.secondUnits = secondUnits;
        this.firstValue = firstValue;
        this.firstMinValue = firstMinValue;
        this.firstMaxValue = firstMaxValue;
        this.secondValue = secondValue;
        this.secondMinValue = secondMinValue;
        this.secondMaxValue = secondMaxValue;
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

    public String getFirstDescr() {
        return firstDescr;
    }

    public short getFirstMaxValue() {
        return firstMaxValue;
    }

    public short getFirstMinValue() {
        return firstMinValue;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getFirstUnits() {
        return firstUnits;
    }

    public short getFirstValue() {
        return firstValue;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * The name comes only from firstTitle, and secondTitle is reached only through getSecondTitle.
     */
    @Override
    public String getName() {
        return firstTitle;
    }

    public String getSecondDescr() {
        return secondDescr;
    }

    public short getSecondMaxValue() {
        return secondMaxValue;
    }

    public short getSecondMinValue() {
        return secondMinValue;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public String getSecondUnits() {
        return secondUnits;
    }

    public short getSecondValue() {
        return secondValue;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    public void setFirstDescr(String firstDescr) {
        this.firstDescr = firstDescr;
    }

    public void setFirstMaxValue(short firstMaxValue) {
        this.firstMaxValue = firstMaxValue;
    }

    public void setFirstMinValue(short firstMinValue) {
        this.firstMinValue = firstMinValue;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setFirstUnits(String firstUnits) {
        this.firstUnits = firstUnits;
    }

    public void setFirstValue(short firstValue) {
        this.firstValue = firstValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecondDescr(String secondDescr) {
        this.secondDescr = secondDescr;
    }

    public void setSecondMaxValue(short secondMaxValue) {
        this.secondMaxValue = secondMaxValue;
    }

    public void setSecondMinValue(short secondMinValue) {
        this.secondMinValue = secondMinValue;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setSecondUnits(String secondUnits) {
        this.secondUnits = secondUnits;
    }

    public void setSecondValue(short secondValue) {
        this.secondValue = secondValue;
    }

    /**
     * The static type of this picks the TypeFactory overload for GpsParametersItemModel.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

/*
 * Holds a pair of int settings shown as one item, each with its own title and warning text. The
 * pair shares one id, one BLE request command and one setting mode. All fields are plain mutable
 * values with no range checks.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class ActivationParametersItemModel implements BtSettingItemViewModel {

    private int id;
    private String firstTitle;
    private String firstWarning;
    private String secondTitle;
    private String secondWarning;
    /**
     * firstValue goes with firstTitle and firstWarning, and secondValue goes with the second title
     * and warning. Nothing here ties the two values to each other.
     */
    private int firstValue;
    private int secondValue;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public ActivationParametersItemModel(int id, String firstTitle,
                                         String firstWarning, String secondTitle,
                                         String secondWarning, int firstValue, int secondValue,
                                         BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.firstTitle = firstTitle;
        this.firstWarning = firstWarning;
        this.secondTitle = secondTitle;
        this.secondWarning = secondWarning;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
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

    public String getFirstTitle() {
        return firstTitle;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public String getFirstWarning() {
        return firstWarning;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Only the first title names the item, so an item with an empty firstTitle has an empty name
     * even when secondTitle is set.
     */
    @Override
    public String getName() {
        return firstTitle;
    }

    public String getSecondTitle() {
        return secondTitle;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public String getSecondWarning() {
        return secondWarning;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setFirstWarning(String firstWarning) {
        this.firstWarning = firstWarning;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setSecondWarning(String secondWarning) {
        this.secondWarning = secondWarning;
    }

    /**
     * Passing this with its concrete static type picks the TypeFactory overload for
     * ActivationParametersItemModel.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

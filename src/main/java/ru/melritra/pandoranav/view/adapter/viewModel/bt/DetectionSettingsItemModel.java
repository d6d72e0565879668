/*
 * Holds two parallel int settings, one for token detection and one for mobile detection, each with
 * a title, description, value, minimum, maximum and units. A CurrentDetectionSetting flag names
 * which group is current. Both groups share a single id, BLE request command and setting mode. The
 * flag changes no getter: every token and mobile getter returns its own field whatever the flag
 * says, and getName always returns the token title, so a reader must check currentDetectionSetting
 * itself to choose a group. No setter checks that a value lies within its minimum and maximum.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class DetectionSettingsItemModel implements BtSettingItemViewModel {

    private int id;
    /**
     * Marks which group is active. It holds whatever the constructor or setter passed, including
     * null, because nothing here supplies a default.
     */
    private CurrentDetectionSetting currentDetectionSetting;

    /**
     * Token group: title, description, value, range and units for the token setting. Nothing
     * enforces min <= value <= max, so for example setTokenDetectionValue(50) with a max of 30
     * stores 50 as given.
     */
    private String tokenDetectionTitle;
    private String tokenDetectionDescr;
    private int tokenDetectionValue;
    private int tokenDetectionMinValue;
    private int tokenDetectionMaxValue;
    private String tokenUnits;

    /**
     * The mobile group mirrors the token group field for field and has its own units string, so
     * the two groups may use different scales.
     */
    private String mobileDetectionTitle;
    private String mobileDetectionDescr;
    private int mobileDetectionValue;
    private int mobileDetectionMinValue;
    private int mobileDetectionMaxValue;
    private String mobileUnits;

    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    /**
     * Argument order matters: the token group comes first, then the mobile group, and within each
     * group the ints come as value, min, max. All three are int, so swapping them still compiles
     * and stores the wrong numbers.
     */
    public DetectionSettingsItemModel(int id,
                                      CurrentDetectionSetting currentDetectionSetting,
                                      String tokenDetectionTitle,
                                      String tokenDetectionDescr,
                                      int tokenDetectionValue,
                                      int tokenDetectionMinValue,
                                      int tokenDetectionMaxValue,
                                      String tokenUnits,
                                      String mobileDetectionTitle,
                                      String mobileDetectionDescr,
                                      int mobileDetectionValue,
                                      int mobileDetectionMinValue,
                                      int mobileDetectionMaxValue,
                                      String mobileUnits,
                                      BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.currentDetectionSetting = currentDetectionSetting;
        this.tokenDetectionTitle = tokenDetectionTitle;
        this.tokenDetectionDescr = tokenDetectionDescr;
        this.tokenDetectionValue = tokenDetectionValue;
        this.tokenDetectionMinValue = tokenDetectionMinValue;
        this.tokenDetectionMaxValue = tokenDetectionMaxValue;
        this.tokenUnits = tokenUnits;
        this.mobileDetectionTitle = mobileDetectionTitle;
        this.mobileDetectionDescr = mobileDetectionDescr;
        this.mobileDetectionValue = mobileDetectionValue;
        this.mobileDetectionMinValue = mobileDetectionMinValue;
        this.mobileDetectionMaxValue = mobileDetectionMaxValue;
        this.mobileUnits = mobileUnits;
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

    public CurrentDetectionSetting getCurrentDetectionSetting() {
        return currentDetectionSetting;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getMobileDetectionDescr() {
        return mobileDetectionDescr;
    }

    public int getMobileDetectionMaxValue() {
        return mobileDetectionMaxValue;
    }

    public int getMobileDetectionMinValue() {
        return mobileDetectionMinValue;
    }

    public String getMobileDetectionTitle() {
        return mobileDetectionTitle;
    }

    public int getMobileDetectionValue() {
        return mobileDetectionValue;
    }

    public String getMobileUnits() {
        return mobileUnits;
    }

    /**
     * Returns the token title even when currentDetectionSetting is MOBILE.
     */
    @Override
    public String getName() {
        return tokenDetectionTitle;
    }

    public String getTokenDetectionDescr() {
        return tokenDetectionDescr;
    }

    public int getTokenDetectionMaxValue() {
        return tokenDetectionMaxValue;
    }

    public int getTokenDetectionMinValue() {
        return tokenDetectionMinValue;
    }

    public String getTokenDetectionTitle() {
        return tokenDetectionTitle;
    }

    public int getTokenDetectionValue() {
        return tokenDetectionValue;
    }

    public String getTokenUnits() {
        return tokenUnits;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    /**
     * Changing the flag touches only this field, and the token and mobile values stay as they
     * were.
     */
    public void setCurrentDetectionSetting(CurrentDetectionSetting currentDetectionSetting) {
        this.currentDetectionSetting = currentDetectionSetting;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileDetectionDescr(String mobileDetectionDescr) {
        this.mobileDetectionDescr = mobileDetectionDescr;
    }

    public void setMobileDetectionMaxValue(int mobileDetectionMaxValue) {
        this.mobileDetectionMaxValue = mobileDetectionMaxValue;
    }

    public void setMobileDetectionMinValue(int mobileDetectionMinValue) {
        this.mobileDetectionMinValue = mobileDetectionMinValue;
    }

    public void setMobileDetectionTitle(String mobileDetectionTitle) {
        this.mobileDetectionTitle = mobileDetectionTitle;
    }

    public void setMobileDetectionValue(int mobileDetectionValue) {
        this.mobileDetectionValue = mobileDetectionValue;
    }

    public void setMobileUnits(String mobileUnits) {
        this.mobileUnits = mobileUnits;
    }

    public void setTokenDetectionDescr(String tokenDetectionDescr) {
        this.tokenDetectionDescr = tokenDetectionDescr;
    }

    public void setTokenDetectionMaxValue(int tokenDetectionMaxValue) {
        this.tokenDetectionMaxValue = tokenDetectionMaxValue;
    }

    public void setTokenDetectionMinValue(int tokenDetectionMinValue) {
        this.tokenDetectionMinValue = tokenDetectionMinValue;
    }

    public void setTokenDetectionTitle(String tokenDetectionTitle) {
        this.tokenDetectionTitle = tokenDetectionTitle;
    }

    public void setTokenDetectionValue(int tokenDetectionValue) {
        this.tokenDetectionValue = tokenDetectionValue;
    }

    public void setTokenUnits(String tokenUnits) {
        this.tokenUnits = tokenUnits;
    }

    /**
     * The static type of this picks the TypeFactory overload for DetectionSettingsItemModel.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    /**
     * Two constants, one for each field group above.
     */
    public enum CurrentDetectionSetting {
        TOKEN, MOBILE
    }
}

/*
 * Describes a row that shows a mode status, with separate text for the on and off states. It
 * carries a Telemetry1ModeStatus plus a bit position, together with the BLE command and
 * BtSettingMode used for the row. All fields are plain mutable state, set in the constructor or
 * through setters. getName and getTitle both read the title field, and type() lets a TypeFactory
 * map the row to a view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

/**
 * Отображаем статусы режима, обычно только включен / выключен
 */
public class ModeStatusesItemViewModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String titleValueOn;
    private String titleValueOff;
    private Telemetry1ModeStatus modeStatus;
    /**
     * Stored exactly as passed; nothing here checks it against the status it indexes, so the
     * caller must supply a valid position.
     */
    private int bitPosition;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public ModeStatusesItemViewModel(int id, String title, String titleValueOn, String titleValueOff, Telemetry1ModeStatus modeStatus, int bitPosition, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.titleValueOn = titleValueOn;
        this.titleValueOff = titleValueOff;
        this.modeStatus = modeStatus;
        this.bitPosition = bitPosition;
        this.command = command;
        this.btSettingMode = btSettingMode;
    }

    public int getBitPosition() {
        return bitPosition;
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

    public Telemetry1ModeStatus getModeStatus() {
        return modeStatus;
    }

    /**
     * Reads the same field as getTitle, so a later setTitle also changes the name reported through
     * BtSettingItemViewModel.
     */
    @Override
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleValueOff() {
        return titleValueOff;
    }

    public String getTitleValueOn() {
        return titleValueOn;
    }

    public void setBitPosition(int bitPosition) {
        this.bitPosition = bitPosition;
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

    public void setModeStatus(Telemetry1ModeStatus modeStatus) {
        this.modeStatus = modeStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleValueOff(String titleValueOff) {
        this.titleValueOff = titleValueOff;
    }

    public void setTitleValueOn(String titleValueOn) {
        this.titleValueOn = titleValueOn;
    }

    /**
     * `this` is statically ModeStatusesItemViewModel, so the TypeFactory.type overload is resolved
     * at compile time against this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

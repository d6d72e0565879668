/*
 * Holds a setting row whose state is a Telemetry1ModeStatus object rather than a number or text,
 * along with a title, BLE request command and setting mode. It adds no logic beyond its getters
 * and setters.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class InRhmItemViewModel implements BtSettingItemViewModel {

    private int id;
    private String title;
    /**
     * Stored as the given reference. setModeStatus replaces the whole object, and if that object
     * is mutable, changes made to it elsewhere also show through here.
     */
    private Telemetry1ModeStatus modeStatus;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public InRhmItemViewModel(int id, String title,
                              Telemetry1ModeStatus modeStatus,
                              BleRequestCommand command,
                              BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.modeStatus = modeStatus;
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

    @Override
    public int getId() {
        return id;
    }

    public Telemetry1ModeStatus getModeStatus() {
        return modeStatus;
    }

    /**
     * Returns the same string as getTitle.
     */
    @Override
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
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

    /**
     * The static type of this picks the TypeFactory overload for InRhmItemViewModel.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

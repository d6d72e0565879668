/*
 * Describes a preheater schedule row that holds a PreheaterScheduleTimer, along with a title,
 * description, the BLE command and a BtSettingMode. The timer is kept by reference and can be
 * replaced through its setter. getName mirrors the title, and type() asks a TypeFactory for the
 * row's view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleTimer;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class PreheaterScheduleEveryDayItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String descr;
    /**
     * Held by reference, not copied, so edits made to the same timer object elsewhere appear here;
     * null is not rejected.
     */
    private PreheaterScheduleTimer scheduleTimer;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public PreheaterScheduleEveryDayItemModel(int id, String title, String descr, PreheaterScheduleTimer scheduleTimer, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.scheduleTimer = scheduleTimer;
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

    /**
     * Reads the title field, the same value getTitle returns.
     */
    @Override
    public String getName() {
        return title;
    }

    public PreheaterScheduleTimer getScheduleTimer() {
        return scheduleTimer;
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

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScheduleTimer(PreheaterScheduleTimer scheduleTimer) {
        this.scheduleTimer = scheduleTimer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * `this` is statically PreheaterScheduleEveryDayItemModel, so the TypeFactory.type overload is
     * picked at compile time against this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

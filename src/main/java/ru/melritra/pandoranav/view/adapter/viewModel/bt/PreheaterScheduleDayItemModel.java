/*
 * Describes a preheater schedule row for a single day. It wraps a PreheaterScheduleDay together
 * with a title, description, the BLE command and a BtSettingMode. The schedule object is held by
 * reference and can be replaced with its setter. getName mirrors the title, and type() asks a
 * TypeFactory for the view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleDay;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class PreheaterScheduleDayItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String descr;
    /**
     * Stored by reference, so a change made to this object elsewhere is visible through the getter
     * without calling the setter; null is accepted.
     */
    private PreheaterScheduleDay preheaterScheduleDay;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public PreheaterScheduleDayItemModel(int id, String title, String descr, PreheaterScheduleDay preheaterScheduleDay, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.preheaterScheduleDay = preheaterScheduleDay;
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
     * Returns the title field, the same value as getTitle, so setTitle changes both.
     */
    @Override
    public String getName() {
        return title;
    }

    public PreheaterScheduleDay getPreheaterScheduleDay() {
        return preheaterScheduleDay;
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

    public void setPreheaterScheduleDay(PreheaterScheduleDay preheaterScheduleDay) {
        this.preheaterScheduleDay = preheaterScheduleDay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * `this` is statically PreheaterScheduleDayItemModel, so TypeFactory.type resolves its
     * overload against this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

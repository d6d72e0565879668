/*
 * Describes a row for the preheater on/off switch: a title, description text, a boolean state, the
 * BLE command and a BtSettingMode. Every field is freely mutable. getName mirrors the title, and
 * type() asks a TypeFactory for the row's view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

/**
 * Отображаем включен/выключен предпусковой подогреватель
 */
public class PreheaterEnableItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String descr;
    /**
     * Read through isValue and written through setValue; the model sends nothing itself, so
     * changing this flag only updates the stored state.
     */
    private boolean value;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public PreheaterEnableItemModel(int id, String title, String descr, boolean value, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.value = value;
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
     * Reads the same field as getTitle, so renaming the row with setTitle changes its name too.
     */
    @Override
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValue() {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * Overload selection on TypeFactory.type uses this class as the argument's static type.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

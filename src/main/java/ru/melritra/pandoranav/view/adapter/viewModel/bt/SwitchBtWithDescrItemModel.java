/*
 * Holds the state of one on/off settings row that also carries a description text beside its
 * title. It has the same id, title, boolean state, BLE command and BtSettingMode as
 * SwitchBtItemModel, plus descr. Because it is a separate class, type() resolves to its own
 * TypeFactory overload, so the adapter can give it a distinct view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class SwitchBtWithDescrItemModel implements BtSettingItemViewModel{

    private int id;
    private String title;
    private String descr;
    private boolean value;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    /**
     * The argument order puts value between title and descr. Since title and descr are both
     * Strings, passing them in swapped order still compiles, so check the call sites when editing.
     */
    public SwitchBtWithDescrItemModel(int id, String title, boolean value, String descr, BleRequestCommand command, BtSettingMode btSettingMode){
        this.id = id;
        this.title = title;
        this.value = value;
        this.descr = descr;
        this.command = command;
        this.btSettingMode = btSettingMode;
    }

    @Override
    public BtSettingMode getBtSettingMode() {
        return btSettingMode;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    @Override
    public BleRequestCommand getCommand() {
        return command;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }
}

/*
 * Holds the state of one on/off settings row: an id, a title, the boolean switch state, the BLE
 * request command tied to it and its BtSettingMode. The constructor sets every field, and the
 * setters can change them with no checks, so a null command or mode passes straight through to
 * callers of the interface getters.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class SwitchBtItemModel implements BtSettingItemViewModel{

    private int id;
    private String title;
    private BleRequestCommand command;
    private boolean value;
    private BtSettingMode btSettingMode;



    public SwitchBtItemModel(int id, String title, boolean value, BleRequestCommand command, BtSettingMode btSettingMode){
        this.id = id;
        this.title = title;
        this.value = value;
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

    /**
     * Passing this lets TypeFactory choose its overload for SwitchBtItemModel, which gives the
     * adapter a view type without instanceof checks.
     */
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
}

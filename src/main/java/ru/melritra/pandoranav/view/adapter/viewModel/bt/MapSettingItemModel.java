/*
 * Holds one setting row for a list adapter: a numeric id, a display title, a one-byte value, the
 * BLE request command tied to the row and a BtSettingMode. Every field can be changed through its
 * setter after construction, and type() hands the row to a TypeFactory so the adapter can pick a
 * view type for it.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public class MapSettingItemModel implements ItemViewModel {
    private int id;
    private String title;
    /**
     * Java byte is signed, so the value lies in -128..127; a caller holding a larger int must cast
     * it, e.g. (byte) 200 is stored as -56.
     */
    private byte value;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public MapSettingItemModel(int id, String title, byte value, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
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

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public byte getValue() {
        return value;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(byte value) {
        this.value = value;
    }

    /**
     * Double dispatch: `this` has the static type MapSettingItemModel, so the TypeFactory.type
     * overload is chosen at compile time from this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

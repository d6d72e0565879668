/*
 * Describes a preheater setting row whose int value is picked from a list of items for
 * SelectIntSettingListDialog. Alongside the value it keeps the title, description, BLE command and
 * BtSettingMode, and every field has a setter. getName mirrors the title, and type() lets a
 * TypeFactory choose the view type.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class PreheaterModelItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String descr;
    /**
     * Kept separately from the item list; nothing here checks that it matches one of the dialog
     * items.
     */
    private int value;
    /**
     * The constructor and setter store the reference as given rather than a copy, so changes the
     * caller later makes to that list show up here too; null is not rejected.
     */
    private List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public PreheaterModelItemModel(int id, String title, String descr, int value, List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.value = value;
        this.dialogIntSelectItems = dialogIntSelectItems;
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

    public List<SelectIntSettingListDialog.DialogSelectIntItem> getDialogIntSelectItems() {
        return dialogIntSelectItems;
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

    public String getTitle() {
        return title;
    }

    public int getValue() {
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

    public void setDialogIntSelectItems(List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems) {
        this.dialogIntSelectItems = dialogIntSelectItems;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * `this` is statically PreheaterModelItemModel, so TypeFactory.type resolves its overload
     * against this class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

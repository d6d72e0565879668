/*
 * Holds the state of one settings row whose value is an int picked from a list of dialog items,
 * for a list adapter of BT settings. The constructor fills every field, and the setters let the
 * row be updated in place. Nothing here checks that value matches any entry in
 * dialogIntSelectItems. The adapter gets the view type through type(), which hands this object to
 * TypeFactory so that the overload for this class is chosen at compile time.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class SelectIntSettingItemModel implements BtSettingItemViewModel {
    private int id;
    private String title;
    private String descr;
    private int value;

    /**
     * The constructor and setter keep the caller's list reference, so later edits to that list
     * show through this item. The list may be null or empty, since nothing here guards it.
     */
    private List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems;

    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public SelectIntSettingItemModel(int id, String title, String descr, int value, List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems, BleRequestCommand command, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.descr = descr;
        this.value = value;
        this.dialogIntSelectItems = dialogIntSelectItems;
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

    /**
     * Returns the same field as getTitle, and the interface reads the row name through this
     * method, so setTitle changes both.
     */
    @Override
    public String getName() {
        return title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public List<SelectIntSettingListDialog.DialogSelectIntItem> getDialogIntSelectItems() {
        return dialogIntSelectItems;
    }

    public void setDialogIntSelectItems(List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems) {
        this.dialogIntSelectItems = dialogIntSelectItems;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

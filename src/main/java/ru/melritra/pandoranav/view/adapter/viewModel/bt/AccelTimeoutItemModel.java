/*
 * Holds a setting whose int value is chosen from a list of SelectIntSettingListDialog items, with
 * its title, description, BLE request command and setting mode. It exposes the shared members
 * through BtSettingItemViewModel and keeps every field mutable. Nothing here checks that value
 * matches any of the list items.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class AccelTimeoutItemModel implements BtSettingItemViewModel {

    private int id;
    private String title;
    private String descr;
    private int value;
    /**
     * The list is stored as the given reference, not copied, so later changes the caller makes to
     * that list show up through getDialogIntSelectItems, and the same holds the other way.
     */
    private List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public AccelTimeoutItemModel(int id, String title, String descr,
                                 int value,
                                 List<SelectIntSettingListDialog.DialogSelectIntItem> dialogIntSelectItems,
                                 BleRequestCommand command, BtSettingMode btSettingMode) {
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

    @Override
    public BleRequestCommand getCommand() {
        return command;
    }

    public String getDescr() {
        return descr;
    }

    public List<SelectIntSettingListDialog.DialogSelectIntItem> getDialogIntSelectItems() {
        return dialogIntSelectItems;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * getName and getTitle return the same field.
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
     * The static type of this picks TypeFactory's overload for AccelTimeoutItemModel, so the row
     * type follows the concrete class.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

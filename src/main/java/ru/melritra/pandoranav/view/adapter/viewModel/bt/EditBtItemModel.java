/*
 * Holds one editable text setting: a title, the current string value, a maximum length, error text
 * and a regular expression, plus the BLE request command and setting mode. The object only stores
 * these. It never applies valuePattern or valueMaxLength to value, so a value passed to the
 * constructor or setValue may be longer than the limit or fail the pattern.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import java.util.regex.Pattern;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class EditBtItemModel implements BtSettingItemViewModel {

    private int id;
    private String title;
    private String value;
    /**
     * The length limit is kept for whoever edits value, and nothing here enforces it.
     */
    private int valueMaxLength;
    /**
     * The error text is stored as given, and no method here sets or clears it based on value.
     */
    private String error;
    /**
     * java.util.regex.Pattern is immutable and thread-safe, so one compiled instance can be shared
     * by several items.
     */
    private Pattern valuePattern;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public EditBtItemModel(int id, String title, String value,
                           int valueMaxLength, String error,
                           Pattern valuePattern, BleRequestCommand command,
                           BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.valueMaxLength = valueMaxLength;
        this.error = error;
        this.valuePattern = valuePattern;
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

    public String getError() {
        return error;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getValueMaxLength() {
        return valueMaxLength;
    }

    public Pattern getValuePattern() {
        return valuePattern;
    }

    public void setBtSettingMode(BtSettingMode btSettingMode) {
        this.btSettingMode = btSettingMode;
    }

    public void setCommand(BleRequestCommand command) {
        this.command = command;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueMaxLength(int valueMaxLength) {
        this.valueMaxLength = valueMaxLength;
    }

    public void setValuePattern(Pattern valuePattern) {
        this.valuePattern = valuePattern;
    }

    /**
     * The static type of this picks the TypeFactory overload for EditBtItemModel.
     */
    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

/*
 * Holds the state of one time zone settings row: an id, a mainTitle used as the row name, a
 * separate title, the zone value as a short, its BLE request command and its BtSettingMode. The
 * constructor sets every field, and the setters can replace them. type() lets TypeFactory pick the
 * overload for this class.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class TimeZoneItemModel implements BtSettingItemViewModel{

    private int id;
    private String mainTitle;
    private String title;
    /**
     * Stored as a 16-bit short, so a caller casting an int keeps only its low 16 bits. For
     * example, 40000 becomes -25536, while values from -32768 to 32767 pass unchanged.
     */
    private short value;
    private BleRequestCommand command;
    private BtSettingMode btSettingMode;

    public TimeZoneItemModel(int id, String mainTitle, String title, short value, BleRequestCommand command, BtSettingMode btSettingMode){
        this.id = id;
        this.mainTitle = mainTitle;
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

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    /**
     * Returns mainTitle, not title, so here the row name differs from what getTitle returns.
     */
    @Override
    public String getName() {
        return mainTitle;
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

    public short getValue() {
        return value;
    }

    public void setValue(short  value) {
        this.value = value;
    }

}

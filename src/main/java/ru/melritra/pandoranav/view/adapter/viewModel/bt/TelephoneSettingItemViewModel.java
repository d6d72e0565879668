/*
 * Holds the state of one telephone-number settings row. It keeps an int position telephonePos, a
 * bit index bitPos, a Telemetry1ModeStatus, the current number text, the Pattern and maximum
 * length for that number, an error text and the BtSettingMode. Unlike the switch, select and time
 * zone rows, it has no BLE command of its own: getCommand always returns null, and callers that
 * read it must handle that. Every field can be replaced through setters, and nothing here
 * validates number against numberPattern or numberMaxLength.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import java.util.regex.Pattern;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class TelephoneSettingItemViewModel implements BtSettingItemViewModel {

    private int id;
    private String title;
    private int telephonePos;
    /**
     * Stored and returned as given. Nothing here ties it to modeStatus or checks its range, so a
     * wrong index is not caught by this class.
     */
    private int bitPos;
    private Telemetry1ModeStatus modeStatus;
    private String number;
    /**
     * Kept for the consumer to test number against. This class never calls a matcher, so setNumber
     * accepts any text, including text longer than numberMaxLength.
     */
    private Pattern numberPattern;
    private String error;
    private int numberMaxLength;

    private BtSettingMode btSettingMode;

    public TelephoneSettingItemViewModel(int id, String title, int telephonePos, int bitPos, Telemetry1ModeStatus modeStatus, String number, Pattern numberPattern, String error, int numberMaxLength, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.telephonePos = telephonePos;
        this.bitPos = bitPos;
        this.modeStatus = modeStatus;
        this.number = number;
        this.numberPattern = numberPattern;
        this.error = error;
        this.numberMaxLength = numberMaxLength;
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

    public int getTelephonePos() {
        return telephonePos;
    }

    public void setTelephonePos(int telephonePos) {
        this.telephonePos = telephonePos;
    }

    public Telemetry1ModeStatus getModeStatus() {
        return modeStatus;
    }

    public void setModeStatus(Telemetry1ModeStatus modeStatus) {
        this.modeStatus = modeStatus;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Pattern getNumberPattern() {
        return numberPattern;
    }

    public void setNumberPattern(Pattern numberPattern) {
        this.numberPattern = numberPattern;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getNumberMaxLength() {
        return numberMaxLength;
    }

    public void setNumberMaxLength(int numberMaxLength) {
        this.numberMaxLength = numberMaxLength;
    }

    public int getBitPos() {

        return bitPos;
    }

    public void setBitPos(int bitPos) {
        this.bitPos = bitPos;
    }

    /**
     * Returns null unconditionally, so any caller of the interface getter must check for null
     * before using the result.
     */
    @Override
    public BleRequestCommand getCommand() {
        return null;
    }
}

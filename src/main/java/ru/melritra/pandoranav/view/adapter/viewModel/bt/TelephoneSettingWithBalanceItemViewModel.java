/*
 * Holds the state of one telephone-number settings row that carries two bit indices, posBitPos and
 * balanceBitPos, where TelephoneSettingItemViewModel carries one. Alongside them it keeps the
 * position telephonePos, a Telemetry1ModeStatus, the number text, its Pattern and maximum length,
 * an error text and the BtSettingMode. Like the plain telephone row it has no BLE command, so
 * getCommand always returns null. Every field can be replaced through setters without checks.
 * type() passes this object to TypeFactory so that this class's own overload is chosen, not the
 * plain telephone row's.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import java.util.regex.Pattern;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1ModeStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;

public class TelephoneSettingWithBalanceItemViewModel implements BtSettingItemViewModel {

    private int id;
    private String title;
    private int telephonePos;
    /**
     * The two bit indices are independent ints. Nothing here stops them from being equal or from
     * lying outside the range the consumer reads, so whoever builds the row must set both
     * correctly.
     */
    private int posBitPos;
    private int balanceBitPos;
    private Telemetry1ModeStatus modeStatus;
    private String number;
    private Pattern numberPattern;
    /**
     * Only stored here; this class never derives it from number, numberPattern or numberMaxLength.
     */
    private String error;
    private int numberMaxLength;
    private BtSettingMode btSettingMode;

    /**
     * Argument order matters: the three ints after title are telephonePos, posBitPos and then
     * balanceBitPos, and swapping any two of them compiles without error.
     */
    public TelephoneSettingWithBalanceItemViewModel(int id, String title, int telephonePos, int posBitPos, int balanceBitPos, Telemetry1ModeStatus modeStatus, String number, Pattern numberPattern, String error, int numberMaxLength, BtSettingMode btSettingMode) {
        this.id = id;
        this.title = title;
        this.telephonePos = telephonePos;
        this.posBitPos = posBitPos;
        this.balanceBitPos = balanceBitPos;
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

    public int getPosBitPos() {
        return posBitPos;
    }

    public void setPosBitPos(int posBitPos) {
        this.posBitPos = posBitPos;
    }

    public int getBalanceBitPos() {
        return balanceBitPos;
    }

    public void setBalanceBitPos(int balanceBitPos) {
        this.balanceBitPos = balanceBitPos;
    }

    /**
     * Always null, so callers must check before using the result.
     */
    @Override
    public BleRequestCommand getCommand() {
        return null;
    }
}

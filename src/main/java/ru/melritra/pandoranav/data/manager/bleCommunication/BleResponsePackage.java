/*
 * Holds a parsed response: the base BlePackage fields plus the decoded command constant and a
 * 16-bit error value. Equality and hashing extend the superclass versions with these two fields,
 * and use canEqual so that two objects compare equal only when each accepts the other.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import java.io.Serializable;

public class BleResponsePackage extends BlePackage implements Serializable {
    private BleResponseCommand commandCode;

    private short error;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BleResponsePackage;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BleResponsePackage)) {
            return false;
        }
        BleResponsePackage other = (BleResponsePackage) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BleResponseCommand thisCommandCode = getCommandCode();
        BleResponseCommand otherCommandCode = other.getCommandCode();
        if (thisCommandCode == null ? otherCommandCode != null : !thisCommandCode.equals(otherCommandCode)) {
            return false;
        }
        return getError() == other.getError();
    }

    public BleResponseCommand getCommandCode() {
        return commandCode;
    }

    public short getError() {
        return error;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        BleResponseCommand code = getCommandCode();
        // The hash folds in the superclass hash, the command (43 when null) and the error,
        // multiplying by 59 at each step.
        return (result * 59 + (code == null ? 43 : code.hashCode())) * 59 + getError();
    }

    public void setCommandCode(BleResponseCommand commandCode) {
        this.commandCode = commandCode;
    }

    public void setError(short error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Only the two fields declared here are printed, and the error is widened to int.
        return "BleResponsePackage(commandCode=" + getCommandCode() + ", error=" + (int) getError() + ")";
    }
}

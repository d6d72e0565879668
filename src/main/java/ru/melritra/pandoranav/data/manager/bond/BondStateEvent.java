/*
 * A mutable value holder for a device's current and previous bond state. equals and hashCode cover
 * all three fields, so two events match only when both states and the device agree.
 */
package ru.melritra.pandoranav.data.manager.bond;

import android.bluetooth.BluetoothDevice;

public class BondStateEvent {

    private int mState;
    private int mPreviousState;
    private BluetoothDevice mBluetoothDevice;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so an instance of a subclass never equals a plain
        // BondStateEvent.
        if (o == null || getClass() != o.getClass()) return false;

        BondStateEvent that = (BondStateEvent) o;

        // These fields are mutable, so changing one while the event sits in a hash-based
        // collection breaks lookups.
        if (mState != that.mState) return false;
        if (mPreviousState != that.mPreviousState) return false;
        // Null-safe device comparison: two events with null devices are equal on this field.
        return mBluetoothDevice != null ? mBluetoothDevice.equals(that.mBluetoothDevice) : that.mBluetoothDevice == null;
    }

    public BluetoothDevice getMBluetoothDevice() {
        return mBluetoothDevice;
    }

    public int getMPreviousState() {
        return mPreviousState;
    }

    public int getMState() {
        return mState;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31. For example, mState 12 and mPreviousState 10
        // with a null device give (31*12+10)*31+0 = 11842.
        int result = mState;
        result = 31 * result + mPreviousState;
        result = 31 * result + (mBluetoothDevice != null ? mBluetoothDevice.hashCode() : 0);
        return result;
    }

    public void setMBluetoothDevice(BluetoothDevice mBluetoothDevice) {
        this.mBluetoothDevice = mBluetoothDevice;
    }

    public void setMPreviousState(int mPreviousState) {
        this.mPreviousState = mPreviousState;
    }

    public void setMState(int state) {
        this.mState = state;
    }

    @Override
    public String toString() {
        return "BondStateEvent{" +
                "mState=" + mState +
                ", mPreviousState=" + mPreviousState +
                ", mBluetoothDevice=" + mBluetoothDevice +
                '}';
    }
}

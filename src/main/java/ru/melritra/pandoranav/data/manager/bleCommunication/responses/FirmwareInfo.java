/*
 * Mutable holder for a firmware compile time, version bytes and serial bytes, all null until set.
 * Unlike BleManufacture it is not Serializable. The array and Date references are stored and
 * returned as given.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.util.Date;

public class FirmwareInfo{

    private Date compileTime;
    private byte[] firmwareVersion;
    private byte[] serialNumber;

    public Date getCompileTime() {
        return compileTime;
    }

    public byte[] getFirmwareVersion() {
        return firmwareVersion;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public void setCompileTime(Date compileTime) {
        this.compileTime = compileTime;
    }

    public void setFirmwareVersion(byte[] firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }
}

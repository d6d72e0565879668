/*
 * Serializable holder for the device identification values listed in the Javadoc below, with plain
 * getters and setters and no validation. Byte arrays and Dates are kept and returned by reference.
 * A caller that changes an array or Date after setting or getting it therefore changes this object
 * too.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.io.Serializable;
import java.util.Date;

/**
 * Информация о прошивке:
 * Модель устройства (deviceModel)
 * Версия базовой прошивки (baseVersion)
 * Версия загрузчика (loaderVersion)
 * Модель устройства в прошивке (firmwareDeviceModel)
 * Время компиляции прошивки (compileTime)
 * Время производства (productionTime)
 * Серийный номер (serialNumber)
 */
public class BleManufacture implements Serializable {
    /**
     * Version, model and serial values are kept as raw bytes, with no text decoding or length rule
     * applied here.
     */
    private byte[] baseVersion;
    /**
     * Every field is null until its setter is called, since the class has only the implicit
     * no-argument constructor.
     */
    private Date compileTime;
    private byte[] deviceModel;
    private byte[] firmwareDeviceModel;
    private byte[] loaderVersion;
    private Date productionTime;
    private byte[] serialNumber;

    public byte[] getBaseVersion() {
        return baseVersion;
    }

    public Date getCompileTime() {
        return compileTime;
    }

    public byte[] getDeviceModel() {
        return deviceModel;
    }

    public byte[] getFirmwareDeviceModel() {
        return firmwareDeviceModel;
    }

    public byte[] getLoaderVersion() {
        return loaderVersion;
    }

    public Date getProductionTime() {
        return productionTime;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public void setBaseVersion(byte[] baseVersion) {
        this.baseVersion = baseVersion;
    }

    public void setCompileTime(Date compileTime) {
        this.compileTime = compileTime;
    }

    public void setDeviceModel(byte[] deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setFirmwareDeviceModel(byte[] firmwareDeviceModel) {
        this.firmwareDeviceModel = firmwareDeviceModel;
    }

    public void setLoaderVersion(byte[] loaderVersion) {
        this.loaderVersion = loaderVersion;
    }

    public void setProductionTime(Date productionTime) {
        this.productionTime = productionTime;
    }

    public void setSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }
}

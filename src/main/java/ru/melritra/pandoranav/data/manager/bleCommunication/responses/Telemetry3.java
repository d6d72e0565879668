/*
 * Holds one decoded telemetry response of this kind as a mutable record; Lombok's @Data generates
 * getters, setters and value-based equals, hashCode and toString for every field.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.util.Date;

import lombok.Data;

@Data
public class Telemetry3 extends Telemetry {
    private Telemetry3StateFlags flags;
    private long id;
    /**
     * Lombok's getter returns this Date instance itself, so changing it through the getter changes
     * the stored value.
     */
    private Date currentDeviceTime;
    private short timezone;
    private double latitude;
    private double longitude;
    private int knotSpeed;
    private int track;
    private int precision;
    private float batteryVoltage;
    private byte temperature;
    private int trackTime;
    private short firmwareVersion;
    private int mcc;
    private short mnc;
    private int lac;
    private long ci;
    private short statusOutputMode;

}

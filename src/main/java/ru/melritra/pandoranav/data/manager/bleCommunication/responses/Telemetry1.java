/*
 * Holds the device settings carried by one telemetry response, such as timeouts, time zone,
 * network credentials and accelerometer settings, on top of the fields inherited from Telemetry.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class Telemetry1 extends Telemetry {

    private Telemetry1ModeStatus modeStatus;
    private int activatePeriod;
    private int activateTime;
    private short gpsActivateNumber;
    private short coordsDetectionTimeout;
    private short smsWaitTimeout;
    private short timeZone;
    /**
     * These four fields hold raw bytes, not strings, so any text decoding is left to the reader.
     */
    private byte[] balanceNumber;
    private byte[] apn;
    private byte[] username;
    private byte[] password;

    private byte mapType;

    private byte microphoneLevel;

    private short accelSensitivity;
    private int accelBlockTimeout;
    private short statusOutputMode;
    private short preheaterModel;

}

/*
 * Holds a response with a Telemetry1ModeStatus, two byte-sized detection levels and a pulse
 * duration.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import lombok.Data;

@Data
public class Telemetry5 extends Telemetry {
    private Telemetry1ModeStatus modeStatus;
    private byte tokenDetectionLevel;
    private byte mobileDetectionLevel;
    private int hoodLockPulseDuration;
}

/*
 * Carries a response whose single payload is kept as raw bytes.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import lombok.Data;

@Data
public class Telemetry4 extends Telemetry {
    public byte[] balanceString;
}

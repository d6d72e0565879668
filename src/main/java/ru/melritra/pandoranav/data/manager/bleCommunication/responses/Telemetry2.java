/*
 * Extends Telemetry with owner and device phone numbers kept as raw bytes.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.util.List;

import lombok.Data;

@Data
public class Telemetry2 extends Telemetry {
    private List<byte[]> ownerPhones;
    private byte[] devicePhone;
}

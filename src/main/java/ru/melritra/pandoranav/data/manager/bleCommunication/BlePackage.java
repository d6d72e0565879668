/*
 * Serializable holder for one framed packet: start byte, data length, payload, checksum and raw
 * bytes, with Lombok accessors.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import java.io.Serializable;

import lombok.Data;

@Data
public class BlePackage implements Serializable {

    public byte stx;
    public short dataLength;
    public byte[] data;
    public short crc;
    public byte[] fullPackage;
}

/*
 * Describes one relay by id, status, address bytes, voltage and signal level; it and its status
 * type are Serializable, so the whole relay can be serialized.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImmobRelay implements Serializable {
    public static final int MAX_BATTERY_LEVEL = 3000;
    public static int RELAY_MAX_SIZE = 2;

    public ImmobRelay() {
    }

    public ImmobRelay(int id, ImmoRelayStatus status, byte[] address, int voltage, byte signalLevel) {
        this.id = id;
        this.status = status;
        // Stores the caller's array itself, not a copy.
        this.address = address;
        this.voltage = voltage;
        this.signalLevel = signalLevel;
    }

    private int id;
    private ImmoRelayStatus status;
    private byte[] address;
    private int voltage;
    private byte signalLevel;
}

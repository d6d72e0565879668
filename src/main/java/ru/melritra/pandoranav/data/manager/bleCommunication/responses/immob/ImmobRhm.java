/*
 * Describes one unit by id, status, address bytes, signal level and engine temperature, each a
 * settable field; engineTemperature is a signed byte, so it spans -128 to 127.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImmobRhm implements Serializable {
    public ImmobRhm() {
    }

    public ImmobRhm(int id, ImmoRhmStatus status, byte[] address, byte signalLevel, byte engineTemperature) {
        this.id = id;
        this.status = status;
        // Shares the array.
        this.address = address;
        this.signalLevel = signalLevel;
        this.engineTemperature = engineTemperature;
    }

    private int id;
    private ImmoRhmStatus  status;
    private byte[] address;
    private byte signalLevel;
    private byte engineTemperature;
}

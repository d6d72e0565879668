/*
 * Holds a raw status byte next to four flags; the constructor stores each argument as given, so
 * nothing here derives the flags from value.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ImmoRelayStatus implements Serializable {

    public ImmoRelayStatus() {
    }

    public ImmoRelayStatus(byte value, boolean isBound, boolean isConnected, boolean isBlocked, boolean isTO) {
        this.value = value;
        this.isBound = isBound;
        this.isConnected = isConnected;
        this.isBlocked = isBlocked;
        this.isTO = isTO;
    }

    private byte value;
    /**
     * Lombok names the accessors isBound and setBound.
     */
    private boolean isBound;
    private boolean isConnected;
    private boolean isBlocked;
    private boolean isTO;
}

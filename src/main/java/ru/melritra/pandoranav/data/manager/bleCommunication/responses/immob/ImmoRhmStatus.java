/*
 * Pairs a raw status byte with bound and connected flags, set independently by the constructor or
 * setters; without an equals override, instances compare by identity.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImmoRhmStatus implements Serializable {

    public ImmoRhmStatus() {
    }

    public ImmoRhmStatus(byte value, boolean isBound, boolean isConnected) {
        this.value = value;
        this.isBound = isBound;
        this.isConnected = isConnected;
    }

    private byte value;
    private boolean isBound;
    private boolean isConnected;
}

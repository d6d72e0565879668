/*
 * Mirrors the relay record with token status flags; having no declared constructor, it is built
 * empty and filled through setters.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImmobToken implements Serializable {
    public static final int MAX_BATTERY_LEVEL = 3000;
    public static int TOKEN_MAX_SIZE = 4;

    private int id;
    private ImmobTokenStatus status;
    private byte[] address;
    private int voltage;
    private byte signalLevel;
}

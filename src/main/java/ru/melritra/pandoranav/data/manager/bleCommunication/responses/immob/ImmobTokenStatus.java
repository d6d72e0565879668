/*
 * Raw status byte plus five flags, all independent fields; Lombok names boolean accessors like
 * isMobile and setMobile.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ImmobTokenStatus implements Serializable {
    private byte value;
    private boolean isBound;
    private boolean isConnected;
    private boolean isMobile;
    private boolean isInZone;
    private boolean isPressed;
}

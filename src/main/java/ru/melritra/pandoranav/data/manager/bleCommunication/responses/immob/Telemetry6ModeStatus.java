/*
 * Int mode value and a pairing flag; @Data adds value-based equals, hashCode and toString.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Data
public class Telemetry6ModeStatus implements Serializable {
    private int value;
    private boolean isEnablePairing;
}

/*
 * Groups mode status, token and relay lists and an ImmobRhm record as Telemetry; @Data equality
 * covers only these four fields.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob;

import java.util.ArrayList;

import lombok.Data;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry;

@Data
public class Telemetry6 extends Telemetry {
    private Telemetry6ModeStatus modeStatus;
    private ArrayList<ImmobToken> tokens;
    private ArrayList<ImmobRelay> relays;
    private ImmobRhm rhm;
}

/*
 * Holds a heater status response with its state flags, heater type, numeric readings and a list of
 * error codes.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.util.List;

import lombok.Data;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.HeaterType;

@Data
public class Telemetry7 extends Telemetry {
    private PreheaterStateFlags heaterStatus;
    private HeaterType heaterType;
    private int temp;
    private float voltage;
    private boolean flame;
    private int power;
    /**
     * Starts as null until set; equals and hashCode compare the list's contents.
     */
    private List<Integer> errors;

}

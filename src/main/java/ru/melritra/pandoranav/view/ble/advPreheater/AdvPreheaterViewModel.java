/*
 * Holds one snapshot of preheater state for display: heater type and status, a flame flag,
 * temperature, voltage and power as ready-made strings, and errors both as a list and as one
 * combined string. The constructor sets all fields, and each setter can replace one of them
 * without any check, so any reference field may be null.
 */
package ru.melritra.pandoranav.view.ble.advPreheater;

import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.HeaterType;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreHeaterStatus;

public class AdvPreheaterViewModel {
    private HeaterType heaterType;
    private PreHeaterStatus heaterStatus;
    private String temp;
    private String voltage;
    private boolean flame;
    private String power;
    /**
     * The list reference is stored and returned exactly as given, so later changes a caller makes
     * to that list also show up through getErrors.
     */
    private List<String> errors;
    /**
     * Nothing ties this string to errors. The two are set separately and can disagree if only one
     * of them is updated.
     */
    private String finalErrorString;

    public AdvPreheaterViewModel(HeaterType heaterType, PreHeaterStatus heaterStatus, String temp, String voltage, boolean flame, String power, List<String> errors, String finalErrorString) {
        this.heaterType = heaterType;
        this.heaterStatus = heaterStatus;
        this.temp = temp;
        this.voltage = voltage;
        this.flame = flame;
        this.power = power;
        this.errors = errors;
        this.finalErrorString = finalErrorString;
    }

    public List<String> getErrors() {
        return errors;
    }

    public String getFinalErrorString() {
        return finalErrorString;
    }

    public PreHeaterStatus getHeaterStatus() {
        return heaterStatus;
    }

    public HeaterType getHeaterType() {
        return heaterType;
    }

    public String getPower() {
        return power;
    }

    public String getTemp() {
        return temp;
    }

    public String getVoltage() {
        return voltage;
    }

    public boolean isFlame() {
        return flame;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public void setFinalErrorString(String finalErrorString) {
        this.finalErrorString = finalErrorString;
    }

    public void setFlame(boolean flame) {
        this.flame = flame;
    }

    public void setHeaterStatus(PreHeaterStatus heaterStatus) {
        this.heaterStatus = heaterStatus;
    }

    public void setHeaterType(HeaterType heaterType) {
        this.heaterType = heaterType;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }
}

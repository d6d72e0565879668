/*
 * Serializable set of preheater schedule switches: two lists of Boolean flags plus four single
 * booleans. It is built either all at once by the full constructor or empty and then filled by
 * setters. No equals, hashCode or validation is defined, and the list sizes are not checked.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.io.Serializable;
import java.util.List;

public class PreheaterScheduleFlags implements Serializable {

    /**
     * Both lists are stored by reference. Serialization succeeds only if the supplied List
     * implementation and its elements are serializable. A null element throws NullPointerException
     * when unboxed to boolean.
     */
    private List<Boolean> firstTimeEnableFlags;
    private List<Boolean> secondTimeEnableFlags;
    private boolean everyDayEnable;
    private boolean temperatureStopEnable;
    private boolean timeoutStopEnable;
    private boolean preheaterAutostartEnable;

    /**
     * Keeps the given list objects themselves, so later changes to them by the caller show up
     * here.
     */
    public PreheaterScheduleFlags(List<Boolean> firstTimeEnableFlags, List<Boolean> secondTimeEnableFlags, boolean everyDayEnable, boolean temperatureStopEnable, boolean timeoutStopEnable, boolean preheaterAutostartEnable) {
        this.firstTimeEnableFlags = firstTimeEnableFlags;
        this.secondTimeEnableFlags = secondTimeEnableFlags;
        this.everyDayEnable = everyDayEnable;
        this.temperatureStopEnable = temperatureStopEnable;
        this.timeoutStopEnable = timeoutStopEnable;
        this.preheaterAutostartEnable = preheaterAutostartEnable;
    }

    /**
     * Leaves both lists null and every boolean false until the setters run.
     */
    public PreheaterScheduleFlags() {

    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<Boolean> getFirstTimeEnableFlags() {
        return firstTimeEnableFlags;
    }

    public List<Boolean> getSecondTimeEnableFlags() {
        return secondTimeEnableFlags;
    }

    public boolean isEveryDayEnable() {
        return everyDayEnable;
    }

    public boolean isPreheaterAutostartEnable() {
        return preheaterAutostartEnable;
    }

    public boolean isTemperatureStopEnable() {
        return temperatureStopEnable;
    }

    public boolean isTimeoutStopEnable() {
        return timeoutStopEnable;
    }

    public void setEveryDayEnable(boolean everyDayEnable) {
        this.everyDayEnable = everyDayEnable;
    }

    public void setFirstTimeEnableFlags(List<Boolean> firstTimeEnableFlags) {
        this.firstTimeEnableFlags = firstTimeEnableFlags;
    }

    public void setPreheaterAutostartEnable(boolean preheaterAutostartEnable) {
        this.preheaterAutostartEnable = preheaterAutostartEnable;
    }

    public void setSecondTimeEnableFlags(List<Boolean> secondTimeEnableFlags) {
        this.secondTimeEnableFlags = secondTimeEnableFlags;
    }

    public void setTemperatureStopEnable(boolean temperatureStopEnable) {
        this.temperatureStopEnable = temperatureStopEnable;
    }

    public void setTimeoutStopEnable(boolean timeoutStopEnable) {
        this.timeoutStopEnable = timeoutStopEnable;
    }
}

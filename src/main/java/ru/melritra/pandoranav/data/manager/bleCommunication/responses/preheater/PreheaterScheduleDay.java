/*
 * A serializable, mutable holder that pairs a day position with its list of schedule timers. The
 * constructor and setter store the list reference as given, and the getter returns that same
 * reference, so changes made through it show up in the day.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater;

import java.io.Serializable;
import java.util.List;

public class PreheaterScheduleDay implements Serializable {
    private int dayPosition;
    private List<PreheaterScheduleTimer> timers;

    public PreheaterScheduleDay(int dayPosition, List<PreheaterScheduleTimer> timers){
        this.dayPosition = dayPosition;
        this.timers = timers;
    }

    public int getDayPosition() {
        return dayPosition;
    }

    public List<PreheaterScheduleTimer> getTimers() {
        return timers;
    }

    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }

    public void setTimers(List<PreheaterScheduleTimer> timers) {
        this.timers = timers;
    }
}

/*
 * A serializable, mutable pair of an activation flag and an int time value named in minutes.
 * Neither the constructor nor the setters check the range of the minutes value.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater;

import java.io.Serializable;

public class PreheaterScheduleTimer  implements Serializable {
    private boolean isActivated;
    private int timeInMin;

    public PreheaterScheduleTimer(boolean isActivated, int timeInMin){
        this.isActivated = isActivated;
        this.timeInMin = timeInMin;
    }

    public int getTimeInMin() {
        return timeInMin;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public void setTimeInMin(int timeInMin) {
        this.timeInMin = timeInMin;
    }
}

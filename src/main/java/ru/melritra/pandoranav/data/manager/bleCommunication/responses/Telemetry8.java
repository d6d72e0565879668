/*
 * Holds heater settings (type, autostart schedule, work timeout and stop temperature) on top of
 * the Telemetry fields; the @Data equals and hashCode compare only the fields declared here.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.util.List;

import lombok.Data;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleDay;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.PreheaterScheduleTimer;

@Data
public class Telemetry8 extends Telemetry {
    private int size;
    private short heaterType;
    private boolean isPreheaterAutostartEnable;
    /**
     * Starts null; nothing here initializes the list.
     */
    private List<PreheaterScheduleDay> scheduleDays;
    private PreheaterScheduleTimer everyDayTimer;
    private boolean isEnableWorkTimeout;
    private int workTimeout;
    private boolean isEnableStopTemperature;
    private int stopTemperature;
}

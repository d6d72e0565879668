/*
 * Pairs the telemetry page 1 and page 3 that the presenter hands to the view's setData. It stores
 * the two references as given and returns them from its getters.
 */
package ru.melritra.pandoranav.view.ble.main;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;

public class MainViewModel {
    private Telemetry1 telemetry1;
    private Telemetry3 telemetry3;

    public MainViewModel(Telemetry1 telemetry1, Telemetry3 telemetry3) {
        this.telemetry1 = telemetry1;
        this.telemetry3 = telemetry3;
    }

    public Telemetry1 getTelemetry1() {
        return telemetry1;
    }

    public Telemetry3 getTelemetry3() {
        return telemetry3;
    }
}

/*
 * Serializable holder for one BleState value.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.events;

import java.io.Serializable;

import ru.melritra.pandoranav.model.BleState;

public class ServiceStateEvent implements Serializable{

    private BleState bleState;

    /**
     * Leaves bleState null until setBleState is called, so readers must handle null.
     */
    public ServiceStateEvent() {
    }

    public ServiceStateEvent(BleState state) {
        this.bleState = state;
    }

    public BleState getBleState() {
        return bleState;
    }

    public void setBleState(BleState bleState) {
        this.bleState = bleState;
    }
}

/*
 * Serializable value holding a firmware state code plus a size and a current position, so progress
 * can be read as current out of size.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.events;

import java.io.Serializable;

public class FirmwareEvent implements Serializable {

    private int current;
    private int size;
    private int state;

    /**
     * Only the state is set here; size and current stay 0, so this form carries no progress
     * figures.
     */
    public FirmwareEvent(int state){
        this.state = state;
    }

    public FirmwareEvent(int state, int size, int current){
        this.state = state;
        this.size = size;
        this.current = current;
    }

    /**
     * Exposes the field current under the name getCurrentPosition.
     */
    public int getCurrentPosition() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public void setCurrentPosition(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Serializable event tagged with a type string and carrying one of four payloads: an error code, a
 * BlePackage, a Telemetry object or raw bytes. Each constructor sets the type and one payload and
 * leaves the rest null or 0.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.events;

import java.io.Serializable;

import lombok.Data;
import ru.melritra.pandoranav.data.manager.bleCommunication.BlePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry;

@Data
public class ServiceDataEvent implements Serializable {

    private String type;
    private BlePackage blePackage;
    private byte[] data;
    private Telemetry telemetry;
    private int error;


    public ServiceDataEvent(String type, int error){
        this.type = type;
        this.error = error;
    }

    public ServiceDataEvent(String type, BlePackage blePackage){
        this.type = type;
        this.blePackage = blePackage;
    }

    public ServiceDataEvent(String type, Telemetry telemetry){
        this.type = type;
        this.telemetry = telemetry;
    }

    /**
     * A bare null literal as the second argument would not compile, because it matches several of
     * these constructors.
     */
    public ServiceDataEvent(String type, byte[] pureData){
        this.type = type;
        this.data = pureData;
    }

    /**
     * Written by hand, so Lombok keeps this version and does not generate its own.
     */
    public boolean canEqual(Object o) {
        return o instanceof ServiceDataEvent;
    }

}

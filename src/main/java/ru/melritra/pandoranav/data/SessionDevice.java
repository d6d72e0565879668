/*
 * Serializable record of a device in a session: name, address and type. Lombok @Data adds
 * accessors, equals, hashCode and toString.
 */
package ru.melritra.pandoranav.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class SessionDevice implements Serializable {

    private String name;
    private String address;
    private DeviceType deviceType;

    public SessionDevice(String name, String address, DeviceType deviceType) {
        this.name = name;
        this.address = address;
        this.deviceType = deviceType;
    }
}

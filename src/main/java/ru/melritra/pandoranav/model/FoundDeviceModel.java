/*
 * Serializable Lombok getter/setter model of a found device: name, MAC, RSSI, state, type and
 * three flags. equals and hashCode use only the MAC address, so copies that differ in RSSI or
 * state count as one device in sets and maps.
 */
package ru.melritra.pandoranav.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.melritra.pandoranav.data.DeviceType;

@ToString
@Getter
@Setter
public class FoundDeviceModel implements Serializable{
    private String name;
    private String macAddress;
    private int rssi;
    private DeviceState deviceState;
    private DeviceType deviceType;
    private boolean isOnline;
    private boolean hasMobileContext;
    private boolean hasRemoteDeviceContext;

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof FoundDeviceModel)) return false;
        FoundDeviceModel foundDeviceModel = (FoundDeviceModel) o;
        // This object's macAddress must be non-null; if the other's is null, the result is false.
        return macAddress.equals(foundDeviceModel.macAddress);
    }

    // Must agree with equals, which compares only the MAC address
    @Override
    public int hashCode() {
        return macAddress.hashCode();
    }
}

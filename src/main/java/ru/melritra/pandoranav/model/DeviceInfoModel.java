/*
 * Lombok @Data holder for a device's name, MAC address, operation mode and two context codes.
 */
package ru.melritra.pandoranav.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeviceInfoModel {
    private String name;
    private String macAddress;

    //role
    private int operationMode;

    //status code
    private int mobileContext;
    private int remoteContext;
}

/*
 * Lombok @Data holder for a device's type, ID method byte, producer ID, product ID and production
 * version.
 */
package ru.melritra.pandoranav.model;

import lombok.Data;
import lombok.ToString;
import ru.melritra.pandoranav.data.DeviceType;

@Data
@ToString
public class DeviceIdentifier {
    private DeviceType deviceType;
    private byte setIdMethod;
    private String producerId;
    private String productId;
    private short productionVersion;
}

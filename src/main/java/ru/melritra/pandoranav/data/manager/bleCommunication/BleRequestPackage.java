/*
 * Request form of BlePackage that adds a command code, package counter and package number. Lombok
 * equality also compares the inherited packet fields.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BleRequestPackage extends BlePackage implements Serializable {

    private byte commandCode;
    private int packageCounter;
    private int packageNumber;

}

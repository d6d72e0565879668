/*
 * Groups the state flags of a Telemetry3 response into booleans plus a PositionDataType, and is
 * Serializable for Java serialization.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.io.Serializable;

import lombok.Data;

@Data
public class Telemetry3StateFlags implements Serializable {
    private boolean correctPositionData;
    private PositionDataType dataType;
    private boolean tracking;
    private boolean beaconPairing;
    private boolean statusOutputMode;
    private boolean baseStationDataCorrect;
    private boolean externalPowerSupply;
    private boolean preheaterEnable;
}

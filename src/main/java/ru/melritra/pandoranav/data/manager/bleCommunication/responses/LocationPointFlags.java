/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString over these four fields.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import lombok.Data;

/**
 * Флаги точек данных телеметрии.
 */
@Data
public class LocationPointFlags {
    private boolean correctData;
    private PositionDataType typeData;
    private boolean startTrack;
    private boolean finishTrack;
}

package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

/**
 * Тип определения позиции.
 */
public enum PositionDataType {
    /**
     * Declaration order fixes ordinal(): GPS is 0 and LBS is 1.
     */
    GPS, LBS
}

package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.io.Serializable;

/**
 * Базовый класс для телеметрии.
 */
public abstract class Telemetry implements Serializable {
}

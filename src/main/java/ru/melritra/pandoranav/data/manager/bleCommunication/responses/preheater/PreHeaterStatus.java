/*
 * Two-valued pre-heater status, either DISABLE or ENABLE.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater;

public enum  PreHeaterStatus {
    DISABLE,
    ENABLE
}

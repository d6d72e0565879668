/*
 * Lists the heater type values, with OFF as one of them.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater;

public enum HeaterType {
    OFF,
    WEBASTO,
    EBERRSPACHER
}

/*
 * Enum of three device states: BASE, LOAD and PAIRING.
 */
package ru.melritra.pandoranav.model;

public enum DeviceState {
    BASE, LOAD, PAIRING
}

/*
 * Declares an interface with no methods, so any class can implement it.
 */
package ru.melritra.pandoranav.ble;

public interface BleRepository {

}

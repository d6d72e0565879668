/*
 * The three bond states emitted by BondManager's streams.
 */
package ru.melritra.pandoranav.data.manager.bond;

public enum BondStatus {
    NONE, BONDING, BONDED
}

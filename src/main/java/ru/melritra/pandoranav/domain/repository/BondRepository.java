/*
 * Interface for bonding and removing a bond with a BluetoothDevice, each emitting BondStatus
 * values through an Observable.
 */
package ru.melritra.pandoranav.domain.repository;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

import ru.melritra.pandoranav.data.manager.bond.BondStatus;

public interface BondRepository{
    Observable<BondStatus> bond(BluetoothDevice device);

    Observable<BondStatus> removeBond(BluetoothDevice device);
}

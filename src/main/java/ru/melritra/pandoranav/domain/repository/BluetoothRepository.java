/*
 * Interface with one method emitting lists of BluetoothDevice through an Observable.
 */
package ru.melritra.pandoranav.domain.repository;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

import java.util.List;

public interface BluetoothRepository {

    Observable<List<BluetoothDevice>> getBondedFilteredDevices();
}

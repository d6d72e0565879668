/*
 * Implements BluetoothRepository by passing getBondedFilteredDevices straight to
 * BluManager.getBondedDevicesInApp. That method emits the bonded devices whose addresses the
 * session repository has stored.
 */
package ru.melritra.pandoranav.data.manager.blutooth;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

import java.util.List;

import ru.melritra.pandoranav.domain.repository.BluetoothRepository;

public class BluetoothRepositoryImpl implements BluetoothRepository {
    private BluManager bluManager;

    public BluetoothRepositoryImpl(BluManager bluManager) {
        this.bluManager = bluManager;
    }

    @Override
    public Observable<List<BluetoothDevice>> getBondedFilteredDevices() {
        return bluManager.getBondedDevicesInApp();
    }
}

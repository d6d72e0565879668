/*
 * Implements BondRepository by forwarding bond and removeBond unchanged to the BondManager given
 * at construction. Values, errors and completion are exactly those of BondManager's streams.
 */
package ru.melritra.pandoranav.data.manager.bond;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.repository.BondRepository;

@ApplicationScope
public class BondRepositoryImp implements BondRepository {

    private BondManager bondManager;

    public BondRepositoryImp(BondManager bondManager) {
        this.bondManager = bondManager;
    }

    @Override
    public Observable<BondStatus> bond(BluetoothDevice bluetoothDevice) {
        return bondManager.bond(bluetoothDevice);
    }

    @Override
    public Observable<BondStatus> removeBond(BluetoothDevice device) {
        return bondManager.removeBond(device);
    }
}

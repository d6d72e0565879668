package ru.melritra.pandoranav.data.manager.blutooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.melritra.pandoranav.domain.repository.SessionRepository;

public class BluManager {

    @Inject
    public BluetoothAdapter bluetoothAdapter;
    @Inject
    public SessionRepository sessionRepository;

    @Inject
    public BluManager() {
    }

    /**
     * Метод получения выборки bluetooth устройств из всех сопряженных устройств с телефоном.
     * По принцыпу пересечения с сохраненнами адресами устройств в приложении.
     *
     * @return Список устройств, ранее сопряженных с приложением.
     * Список пуст, когда телефон не сопряжен c bluetooth устройствами
     */
    public Observable<List<BluetoothDevice>> getBondedDevicesInApp() {
        List<BluetoothDevice> bluetoothDevices = new ArrayList<>();

        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        Set<String> pairedDevicesInApp = sessionRepository.getAllConnectionDeviceAddresses();

        // getBondedDevices can return null when the adapter is off, so it is checked first. An
        // empty saved set skips the search.
        if (pairedDevices != null && !pairedDevices.isEmpty() && !pairedDevicesInApp.isEmpty()) {

            // Keeps bonded devices whose address is among the saved ones. Saved addresses are a
            // Set, so each device is added at most once.
            for (BluetoothDevice bluetoothDevice : pairedDevices) {
                for (String address : pairedDevicesInApp) {
                    if (bluetoothDevice.getAddress().equals(address)) {
                        bluetoothDevices.add(bluetoothDevice);
                    }
                }
            }
        }

        // The list is built when this method is called, not on subscription. just() replays that
        // fixed list.
        return Observable.just(bluetoothDevices);
    }


}

/*
 * Builds the objects needed for Bluetooth LE scanning: a filter list that matches only devices
 * advertising the GattAttributes.UUID_COM_PORT service, the scan settings, the scanner instance,
 * and the system BluetoothManager with its adapter. provideBluetoothAdapter depends on
 * provideBluetoothManager, which depends on the @ApplicationContext Context. None of the providers
 * is scoped, so each request builds a new filter list and a new settings object.
 */
package ru.melritra.pandoranav.di.modules;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import ru.melritra.pandoranav.ble.GattAttributes;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;

@Module
public class BluetoothModule {

    @Provides
    public List<ScanFilter> getScanFilters() {
        // The list holds exactly one filter; adding more filters widens the set of devices
        // reported.
        List<ScanFilter> filters = new ArrayList<>();
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(GattAttributes.UUID_COM_PORT)).build();
        filters.add(filter);
        return filters;
    }

    @Provides
    public ScanSettings getScanSettings() {
        // scan mode 2: low latency
        return   new ScanSettings.Builder()
                .setScanMode(2)
                .setUseHardwareBatchingIfSupported(false)
                .build();
    }

    @Provides
    public BluetoothLeScannerCompat provideBluetoothLeScanner() {
        return BluetoothLeScannerCompat.getScanner();
    }

    @Provides
    public BluetoothManager provideBluetoothManager(@ApplicationContext Context context) {
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    public BluetoothAdapter provideBluetoothAdapter(BluetoothManager btManager) {
        return btManager.getAdapter();
    }
}

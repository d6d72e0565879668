/*
 * Turns an Android BluetoothDevice into a FoundDeviceModel. It copies the name and address, marks
 * the device offline with RSSI 0 and the BASE state, and takes the mobile-context flag from the
 * bond state; the inverse direction returns null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.bluetooth.BluetoothDevice;

import ru.melritra.pandoranav.model.DeviceState;
import ru.melritra.pandoranav.model.FoundDeviceModel;
import ru.melritra.pandoranav.util.BaseMapper;

public class BondedBluetoothResultMapper extends BaseMapper<FoundDeviceModel, BluetoothDevice> {
    @Override
    public FoundDeviceModel mapDirect(BluetoothDevice source) {
        // A null device throws IllegalArgumentException instead of returning null.
        if (source == null) {
            throw new IllegalArgumentException("Cannot transform a null value to FoundDeviceModel");
        }

        final FoundDeviceModel result = new FoundDeviceModel();

        result.setName(source.getName());
        result.setMacAddress(source.getAddress());
        result.setRssi(0);
        result.setOnline(false);
        // True only for BOND_BONDED; BOND_BONDING and BOND_NONE give false.
        result.setHasMobileContext(source.getBondState() == BluetoothDevice.BOND_BONDED);
        result.setHasRemoteDeviceContext(true);
        result.setDeviceState(DeviceState.BASE);
        return result;
    }

    @Override
    public BluetoothDevice mapInverse(FoundDeviceModel arg) {
        return null;
    }
}

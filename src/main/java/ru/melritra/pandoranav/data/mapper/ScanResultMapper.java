/*
 * Turns a BLE scan result into a FoundDeviceModel. Name, address and signal strength are copied
 * from the scan, and bonding sets the mobile-context flag. The manufacturer data under id
 * 0x0000FFFF is split by Converter into tagged fields, and the type and state bytes among them set
 * the device type, the remote-context flag and the state. A null scan result is rejected with
 * IllegalArgumentException rather than mapped to an empty model.
 */
package ru.melritra.pandoranav.data.mapper;

import android.bluetooth.BluetoothDevice;
import android.util.SparseArray;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.model.DeviceState;
import ru.melritra.pandoranav.model.FoundDeviceModel;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.util.Converter;

public class ScanResultMapper extends BaseMapper<FoundDeviceModel, ScanResult> {

    @Override
    public FoundDeviceModel mapDirect(ScanResult source) {
        if(source != null ) {
            FoundDeviceModel foundDeviceModel = new FoundDeviceModel();
            foundDeviceModel.setName(source.getDevice().getName());
            foundDeviceModel.setMacAddress(source.getDevice().getAddress());
            foundDeviceModel.setRssi(source.getRssi());
            // Every mapped result is marked online; nothing here ever sets it back to false.
            foundDeviceModel.setOnline(true);
            // Only BOND_BONDED counts as bonded; a device that is BOND_BONDING or BOND_NONE gets
            // false. This is set whether or not the manufacturer data parses.
            boolean hasMobileContext = source.getDevice().getBondState() == BluetoothDevice.BOND_BONDED;
            byte[] typeField = null;
            byte[] stateField = null;
            // Each null check below stops parsing early and leaves both fields null: no scan
            // record, no data under this id, or no parse result from Converter.
            ScanRecord scanRecord = source.getScanRecord();
            if (scanRecord != null) {
                byte[] manufacturerData = scanRecord.getManufacturerSpecificData(0x0000FFFF);
                if (manufacturerData != null) {
                    SparseArray<byte[]> devData = Converter.getImmobilizerManufactureData(manufacturerData);
                    if (devData != null) {
                        typeField = devData.get(0x10);
                        stateField = devData.get(0x11);
                    }
                }
            }

            foundDeviceModel.setHasMobileContext(hasMobileContext);
            // Type, remote context and state are set only when both tagged fields are present and
            // non-empty. Otherwise they keep the model's defaults, while name, address, RSSI and
            // bonding are still filled.
            if (typeField != null && typeField.length > 0 && stateField != null && stateField.length > 0) {
                byte devType = typeField[0]; // device type
                byte devState = stateField[0]; // device state flags

                foundDeviceModel.setDeviceType(DeviceType.getType(devType));
                boolean hasRemoteDeviceContext = Converter.getBitFromInt(devState, 2);
                foundDeviceModel.setHasRemoteDeviceContext(hasRemoteDeviceContext);
                DeviceState state;
                // When bit 0 is set, bit 2 chooses between PAIRING and BASE; when bit 0 is clear,
                // the state is LOAD. So state byte 0x01 gives PAIRING, 0x05 gives BASE, and 0x04
                // gives LOAD with remote context true.
                if (Converter.getBitFromInt(devState, 0)) {
                    if (!hasRemoteDeviceContext) {
                        state = DeviceState.PAIRING;
                    }else{
                        state = DeviceState.BASE;
                    }
                }
                else {
                    state = DeviceState.LOAD;
                }
                foundDeviceModel.setDeviceState(state);
            }

            return foundDeviceModel;
        }
        throw new IllegalArgumentException("Cannot transform a null value to FoundDeviceModel");
    }

    @Override
    public ScanResult mapInverse(FoundDeviceModel source) {
        return null;
    }
}

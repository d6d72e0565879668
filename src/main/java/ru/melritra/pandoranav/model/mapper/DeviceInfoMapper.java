/*
 * Turns a found-device record into a display model. Name and MAC address are copied as they are,
 * while the two bonding flags and the device state are each reduced to a string resource id for
 * the UI.
 */
package ru.melritra.pandoranav.model.mapper;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.model.DeviceInfoModel;
import ru.melritra.pandoranav.model.DeviceState;
import ru.melritra.pandoranav.model.FoundDeviceModel;
import ru.melritra.pandoranav.util.BaseMapper;

public class DeviceInfoMapper extends BaseMapper<DeviceInfoModel, FoundDeviceModel> {

    @Override
    public DeviceInfoModel mapDirect(FoundDeviceModel entity) {
        DeviceInfoModel model = new DeviceInfoModel();
        model.setName(entity.getName());
        model.setMacAddress(entity.getMacAddress());

        // The mobile and remote contexts use the same pair of strings: bonding when the flag is
        // set, unbonded otherwise.
        if (entity.isHasMobileContext()) {
            model.setMobileContext(R.string.device_bonding);
        } else {
            model.setMobileContext(R.string.device_unbonded);
        }

        if (entity.isHasRemoteDeviceContext()) {
            model.setRemoteContext(R.string.device_bonding);
        } else {
            model.setRemoteContext(R.string.device_unbonded);
        }

        // Only LOAD and PAIRING get their own labels; any other state, including null, is shown as
        // the base mode.
        if (entity.getDeviceState() == DeviceState.LOAD) {
            model.setOperationMode(R.string.device_state_load);
        } else if (entity.getDeviceState() == DeviceState.PAIRING) {
            model.setOperationMode(R.string.device_state_pairing);
        } else {
            model.setOperationMode(R.string.device_state_base);
        }

        return model;
    }

    @Override
    public FoundDeviceModel mapInverse(DeviceInfoModel entity) {
        return null;
    }
}

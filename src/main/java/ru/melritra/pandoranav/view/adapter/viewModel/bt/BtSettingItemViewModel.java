/*
 * Contract for Bluetooth setting rows: each one reports a setting mode, a display name and the BLE
 * request command tied to it.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.bt;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleRequestCommand;
import ru.melritra.pandoranav.view.adapter.component.BtSettingMode;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public interface BtSettingItemViewModel extends ItemViewModel {

    BtSettingMode getBtSettingMode();

    String getName();

    BleRequestCommand getCommand();
}

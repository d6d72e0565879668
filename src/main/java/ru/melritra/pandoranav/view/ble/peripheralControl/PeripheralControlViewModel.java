/*
 * Holds what the peripheral screen displays: a pairing-enabled flag and the ordered list of item
 * view models built from telemetry.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public class PeripheralControlViewModel implements Serializable
{
    public List<ItemViewModel> getList() {
        return list;
    }

    /**
     * The list is public as well as exposed by its getter and setter; setList swaps the reference
     * without copying.
     */
    public List<ItemViewModel> list;

    public boolean isEnablePairing() {
        return isEnablePairing;
    }

    public void setEnablePairing(boolean enablePairing) {
        isEnablePairing = enablePairing;
    }

    public void setList(List<ItemViewModel> list) {
        this.list = list;
    }

    private boolean isEnablePairing;

    public PeripheralControlViewModel()
    {
        // Starts with an empty list, so a default-built model has a non-null list until setList
        // replaces it.
        list = new ArrayList<>();
    }

    public PeripheralControlViewModel(boolean isEnablePairing, List<ItemViewModel> list)
    {
        this.isEnablePairing = isEnablePairing;
        this.list = list;
    }

}

/*
 * Mutable row for an RHM unit: address bytes, status, signal level and engine temperature, set
 * through Lombok setters.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Getter;
import lombok.Setter;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmoRhmStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Getter
@Setter
public class ImmobRhmModel implements ItemViewModel {
    private int id;
    private byte[] address;
    private ImmoRhmStatus status;
    private byte signalLevel;
    private byte engineTemp;

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

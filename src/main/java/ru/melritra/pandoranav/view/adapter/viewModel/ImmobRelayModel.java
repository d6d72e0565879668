/*
 * Mutable row for a relay, holding its address bytes, status, signal level and voltage.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Getter;
import lombok.Setter;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmoRelayStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Getter
@Setter
public class ImmobRelayModel implements ItemViewModel {
    private int id;
    private byte[] address;
    private ImmoRelayStatus status;
    private byte signalLevel;
    private int voltage;


    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

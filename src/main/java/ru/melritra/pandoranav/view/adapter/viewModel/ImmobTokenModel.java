/*
 * Mutable token row holding address bytes, status, signal level and voltage, all set through
 * setters.
 */
package ru.melritra.pandoranav.view.adapter.viewModel;

import lombok.Getter;
import lombok.Setter;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobTokenStatus;
import ru.melritra.pandoranav.view.adapter.TypeFactory;

@Getter
@Setter
public class ImmobTokenModel implements ItemViewModel {
        private int id;
        private byte[] address;
        private ImmobTokenStatus status;
        private byte signalLevel;
        private int voltage;

    @Override
    public int type(TypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}

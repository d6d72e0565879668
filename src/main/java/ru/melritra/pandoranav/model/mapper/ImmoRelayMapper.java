/*
 * Copies the id, address, signal level, status and voltage of a relay response into a new
 * ImmobRelayModel for display. Values pass field by field with no conversion, and each call yields
 * a fresh model.
 */
package ru.melritra.pandoranav.model.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobRelay;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRelayModel;

public class ImmoRelayMapper extends BaseMapper<ImmobRelayModel, ImmobRelay> {

    @Override
    public ImmobRelayModel mapDirect(ImmobRelay value) {
        ImmobRelayModel model = new ImmobRelayModel();
        model.setId(value.getId());
        model.setAddress(value.getAddress());
        model.setSignalLevel(value.getSignalLevel());
        model.setStatus(value.getStatus());
        model.setVoltage(value.getVoltage());

        return model;
    }

    @Override
    public ImmobRelay mapInverse(ImmobRelayModel value) {
        return null;
    }
}

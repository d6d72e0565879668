/*
 * Copies the id, address, signal level, status and voltage of a token response into a new
 * ImmobTokenModel for display. Values pass field by field with no conversion, and each call yields
 * a fresh model.
 */
package ru.melritra.pandoranav.model.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobToken;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobTokenModel;

public class ImmoTokenMapper extends BaseMapper<ImmobTokenModel, ImmobToken> {

    @Override
    public ImmobTokenModel mapDirect(ImmobToken value) {
        ImmobTokenModel model = new ImmobTokenModel();
        model.setId(value.getId());
        model.setAddress(value.getAddress());
        model.setSignalLevel(value.getSignalLevel());
        model.setStatus(value.getStatus());
        model.setVoltage(value.getVoltage());

        return model;
    }

    @Override
    public ImmobToken mapInverse(ImmobTokenModel value) {
        return null;
    }
}

/*
 * Copies the id, address, signal level and status of an RHM response into an ImmobRhmModel
 * unchanged. It also copies the engine temperature, which the model takes through a shorter setter
 * name. Each call yields a fresh model.
 */
package ru.melritra.pandoranav.model.mapper;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobRhm;
import ru.melritra.pandoranav.util.BaseMapper;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRhmModel;

public class ImmoRhmMapper extends BaseMapper<ImmobRhmModel, ImmobRhm> {

    @Override
    public ImmobRhmModel mapDirect(ImmobRhm value) {
        ImmobRhmModel model = new ImmobRhmModel();
        model.setId(value.getId());
        model.setAddress(value.getAddress());
        model.setSignalLevel(value.getSignalLevel());
        model.setStatus(value.getStatus());
        model.setEngineTemp(value.getEngineTemperature());

        return model;
    }

    @Override
    public ImmobRhm mapInverse(ImmobRhmModel value) {
        return null;
    }
}

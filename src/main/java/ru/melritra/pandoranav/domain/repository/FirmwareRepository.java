/*
 * Interface to look up FirmwareInfo for a device model, then fetch a FirmwareFile by version and
 * path.
 */
package ru.melritra.pandoranav.domain.repository;

import io.reactivex.Observable;

import ru.melritra.pandoranav.data.manager.network.dao.FirmwareInfo;
import ru.melritra.pandoranav.model.FirmwareFile;

public interface FirmwareRepository {
    Observable<FirmwareInfo> getFirmwareInfo(String deviceModel);

    Observable<FirmwareFile> getFirmwareFile(String version, String path);
}

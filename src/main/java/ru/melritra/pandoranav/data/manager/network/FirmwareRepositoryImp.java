/*
 * Downloads a firmware file from a URL through PandoraApiService, writes the response body into
 * the firmware directory of internal storage with FileUtils, and maps the saved file to a
 * FirmwareFile. Firmware info lookups go straight to the API service. getFirmwareFile chains the
 * download into saveFirmwareFile with flatMap, so saving runs once for each body the API emits.
 */
package ru.melritra.pandoranav.data.manager.network;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;

import okhttp3.ResponseBody;

import ru.melritra.pandoranav.data.manager.network.dao.FirmwareInfo;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;
import ru.melritra.pandoranav.model.FirmwareFile;
import ru.melritra.pandoranav.model.mapper.FirmwareFileMapper;
import ru.melritra.pandoranav.util.FileUtils;

public class FirmwareRepositoryImp implements FirmwareRepository {

    private Context context;
    private PandoraApiService pandoraApiService;
    private FirmwareFileMapper firmwareFileMapper;

    public FirmwareRepositoryImp(@ApplicationContext Context context, PandoraApiService pandoraApiService, FirmwareFileMapper firmwareFileMapper) {
        this.context = context;
        this.pandoraApiService = pandoraApiService;
        this.firmwareFileMapper = firmwareFileMapper;
    }

    /**
     * Runs inside flatMap, so an exception from saving or mapping reaches the subscriber as
     * onError rather than being thrown to the caller of getFirmwareFile.
     */
    private ObservableSource<FirmwareFile> saveFirmwareFile(String firmwareName, ResponseBody responseBody) throws Exception {
        File fileFirmware = FileUtils.getInstance().saveInternetDataToFileInInternalStorage(context,
                FileUtils.getInstance().FIRMWARE_DIRECTORY,
                firmwareName,
                false,
                responseBody);

        FirmwareFile firmwareFile = firmwareFileMapper.map(fileFirmware);

        // A null mapping gives an Observable that completes without an item, so the subscriber
        // sees completion with no FirmwareFile instead of an error.
        if (firmwareFile == null) {
            return Completable.complete().toObservable();
        } else {
            return Observable.just(firmwareFile);
        }
    }

    /**
     * Получение Файла Прошивки
     */
    @Override
    public Observable<FirmwareFile> getFirmwareFile(String firmwareName, String urlFile) {
        return pandoraApiService.getFirmwareByUrl(urlFile)
                .flatMap(responseBody -> saveFirmwareFile(firmwareName, responseBody));
    }

    /**
     * Получение Информация по Прошивке
     */
    @Override
    public Observable<FirmwareInfo> getFirmwareInfo(String firmwareName) {
        return pandoraApiService.getFirmwareInformation(firmwareName);
    }
}

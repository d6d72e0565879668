/*
 * Use case that turns a FirmwareInfo into an Observable of FirmwareFile by passing the info's
 * version and URL to FirmwareRepository.getFirmwareFile, while the thread executor and
 * post-execution thread go to UseCase.
 */
package ru.melritra.pandoranav.domain.interactor.fimrware;

import io.reactivex.Observable;

import ru.melritra.pandoranav.data.manager.network.dao.FirmwareInfo;
import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.interactor.UseCase;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;
import ru.melritra.pandoranav.model.FirmwareFile;

public class GetFirmware extends UseCase<FirmwareFile, FirmwareInfo> {

    private final FirmwareRepository firmwareRepository;

    public GetFirmware(FirmwareRepository firmwareRepository, ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.firmwareRepository = firmwareRepository;
    }

    @Override
    public Observable<FirmwareFile> buildUseCaseObservable(FirmwareInfo firmwareInfo) {
        // Version goes first and URL second to match the repository's (version, path) order; a
        // null firmwareInfo throws here before any Observable is built.
        return firmwareRepository.getFirmwareFile(firmwareInfo.getVersion(), firmwareInfo.getUrl());
    }

}

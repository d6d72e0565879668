package ru.melritra.pandoranav.domain.interactor.fimrware;

import io.reactivex.Observable;

import ru.melritra.pandoranav.data.manager.network.dao.FirmwareInfo;
import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.interactor.UseCase;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;

public class GetFirmwareInfo extends UseCase<FirmwareInfo, String> {
    private final FirmwareRepository firmwareRepository;

    public GetFirmwareInfo(FirmwareRepository firmwareRepository, ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread ){
        super(threadExecutor, postExecutionThread);
        this.firmwareRepository = firmwareRepository;
    }

    /**
     * The String parameter is the device model, handed unchanged to the repository; the thread
     * executor and post-execution thread given to the constructor go to UseCase.
     */
    @Override
    public Observable<FirmwareInfo> buildUseCaseObservable(String deviceModel) {
        return firmwareRepository.getFirmwareInfo(deviceModel);
    }
}

/*
 * Passes scan requests straight to BleScanManager; it adds no filtering or state of its own, so
 * the manager's single-subscriber behaviour applies unchanged.
 */
package ru.melritra.pandoranav.data.manager.scan;

import io.reactivex.Observable;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.repository.ScanRepository;

@ApplicationScope
public class ScanRepositoryImp implements ScanRepository {

    private BleScanManager scanManager;

    public ScanRepositoryImp(BleScanManager scanManager) {
        this.scanManager = scanManager;
    }

    @Override
    public Observable<ScanResult> scanBleDevices(boolean isScan) {
        // true starts a scanning stream; false completes at once and stops scanning.
        return scanManager.scanBleDevices(isScan);
    }
}

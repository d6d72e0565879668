/*
 * Interface whose one method takes an enable flag and returns an Observable of BLE ScanResult.
 */
package ru.melritra.pandoranav.domain.repository;

import io.reactivex.Observable;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public interface ScanRepository {
    Observable<ScanResult> scanBleDevices(boolean enable);
}

/*
 * Wraps a Nordic BLE scanner in an RxJava Observable. Subscribing with enable true stores the
 * emitter and starts a scan, and the shared scanCallback forwards results that pass
 * Converter.isValidDevice to that emitter. The emitter field is the only link between the callback
 * and the stream, so results reach only the latest scanning subscriber, and a newer subscription
 * replaces an older one's emitter. Disposing the current subscription clears the field and stops
 * the scan.
 */
package ru.melritra.pandoranav.data.manager.scan;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.util.Converter;

/**
 * Класс Сканирующего Блютуз, для Подключения
 */

public class BleScanManager {

    private final String TAG = BleScanManager.class.getSimpleName();

    private Context mContext;
    private BluetoothLeScannerCompat mLeScanner;
    private ScanSettings mScanSettings;
    private List<ScanFilter> mScanFilters;

    /**
     * Emitter of the current scanning subscriber, or null when none; set in subscribe and cleared
     * by the cancellable.
     */
    private ObservableEmitter<ScanResult> mLEScanEmitter;

    public BleScanManager(@ApplicationContext Context context, BluetoothLeScannerCompat scanner, ScanSettings scanSettings, List<ScanFilter> scanFilters) {
        this.mContext = context;
        this.mScanSettings = scanSettings;
        this.mScanFilters = scanFilters;
        this.mLeScanner = scanner;
    }

    private ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            // Results that arrive after disposal are dropped, because by then the emitter is null.
            if(mLEScanEmitter != null){
                if(Converter.isValidDevice(result)){
                    mLEScanEmitter.onNext(result);
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            if(mLEScanEmitter != null){
                for (ScanResult result : results) {
                    if (Converter.isValidDevice(result)) {
                        mLEScanEmitter.onNext(result);
                    }
                }
            }
        }

        // Wraps the error code in a Throwable; onError ends the stream and disposes it, which runs
        // the cancellable and stops the scanner.
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            if(mLEScanEmitter != null){
                mLEScanEmitter.onError(new Throwable("scan failed with errorCode: " + errorCode));
            }
        }
    };

    public Observable<ScanResult> scanBleDevices(final boolean enable) {
        return Observable.create(new ObservableOnSubscribe<ScanResult>() {
            @Override
            public void subscribe(final ObservableEmitter<ScanResult> e) throws Exception {
                if (enable) {
                    mLEScanEmitter = e;
                    e.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() throws Exception {
                            // The identity check keeps a replaced, older subscription from
                            // clearing the field or stopping a scan that a newer subscriber now
                            // owns.
                            if (mLEScanEmitter == e) {
                                mLEScanEmitter = null;
                                mLeScanner.stopScan(scanCallback);
                            }
                        }
                    });
                    // Started only after the emitter is stored, so the first callback already has
                    // a target.
                    mLeScanner.startScan(mScanFilters, mScanSettings, scanCallback);

                } else {
                    // stopScan uses the shared callback, so a scan started by an earlier
                    // subscription ends here too, while that subscriber's emitter stays set.
                    e.onComplete();
                    mLeScanner.stopScan(scanCallback);
                }
            }
        });
    }
}

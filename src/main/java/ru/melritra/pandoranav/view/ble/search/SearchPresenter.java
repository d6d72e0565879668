/*
 * Drives a Bluetooth LE device search screen. It runs a scan, keeps one latest ScanResult per MAC
 * address, and at most once every 2 seconds turns that set into a filtered, RSSI-sorted list of
 * FoundDeviceModel for the view. When the user picks a device, connect opens a loader or control
 * screen, shows a hint, or starts bonding, and unbound removes a bond. Bond progress arrives as
 * BondStatus values through sendStatus. A broadcast receiver, registered in attachView and
 * unregistered in detachView, also catches a finished bond. currentFoundDevice is the shared state
 * that ties a user choice to these later bond events.
 */
package ru.melritra.pandoranav.view.ble.search;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.DeviceType;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bond.BondStatus;
import ru.melritra.pandoranav.data.mapper.ScanResultMapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.repository.BluetoothRepository;
import ru.melritra.pandoranav.domain.repository.BondRepository;
import ru.melritra.pandoranav.domain.repository.ScanRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.DeviceState;
import ru.melritra.pandoranav.model.FoundDeviceModel;
import ru.melritra.pandoranav.util.ReceiverUtils;
import ru.melritra.pandoranav.view.base.presenter.BasePresenter;

public class SearchPresenter <V extends SearchMvpView> extends BasePresenter<V> implements ISearchMvpPresenter {

    /**
     * Public so the member injector can set it; if it is still null when a scan starts, scanDevice
     * fetches the shared scanner itself.
     */
    public BluetoothLeScannerCompat scanner;

    public List<ScanFilter> scanFilters;

    public ScanSettings scanSettings;

    private Context context;

    private BluetoothRepository bluetoothRepository;
    private ScanRepository scanRepository;
    private BondRepository bondRepository;

    private SessionRepository sessionRepository;

    private ScanResultMapper scanResultMapper;

    /**
     * Current bond or unbond subscription; the pair receiver treats a null or disposed value as no
     * bond flow running.
     */
    private Disposable mbondDisposable;

    /**
     * Holds the latest result per device; the comparator on MAC address makes two results for one
     * address count as the same element.
     */
    private Set<ScanResult> scanResults;
    private Disposable mScanConvertDisposable;

    /**
     * Device last chosen in connect or unbound; sendStatus and the pair receiver act on it and do
     * nothing while it is null.
     */
    private FoundDeviceModel currentFoundDevice;

    private long lastListUpdateTime;
    /**
     * Minimum gap in milliseconds between two list rebuilds, measured against lastListUpdateTime.
     */
    private int MAX_DELAY = 2000;

    public SearchPresenter(@ApplicationContext Context context, ScanRepository scanRepository,
                                   ScanResultMapper scanResultMapper,
                                   BondRepository bondRepository,
                                   BluetoothRepository bluetoothRepository,
                                   SessionRepository sessionRepository) {



        this.context = context;
        this.scanRepository = scanRepository;
        this.scanResultMapper = scanResultMapper;

        this.bondRepository = bondRepository;
        this.bluetoothRepository = bluetoothRepository;

        this.sessionRepository = sessionRepository;

        // The wrapper locks single calls only; iterating the set still needs a synchronized block
        // on it, as connect does.
        this.scanResults = Collections.synchronizedSet(new TreeSet<ScanResult>((o1, o2) -> o1.getDevice().getAddress().compareTo(o2.getDevice().getAddress())));

    }

    @Override public void attachView(V mvpView) {
        super.attachView(mvpView);

        // Both intent filters feed the one receiver, which detachView unregisters; onReceive acts
        // only on bond state changes.
        ReceiverUtils.getInstance().registerReceiver(context, mPairReceiver, new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST));
        ReceiverUtils.getInstance().registerReceiver(context, mPairReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
    }

    /**
     * Resets everything before restarting: the view is emptied, stored results are cleared, any
     * running scan and pending conversion are stopped, then a new scan starts with a fresh
     * throttle window.
     */
    @Override public void startSearchDevices(boolean isRefresh) {

        ifViewAttached(view-> view.showLoading(isRefresh));
        clearDevices();
        stopSearching();
        scanDevice();



    }


    private ScanCallback scanCallback = new ScanCallback() {
        @Override public void onBatchScanResults(List<ScanResult> results) {

            // Replace stored results with the fresh ones of the batch
            for (ScanResult result : results) {
                scanResults.remove(result);
                scanResults.add(result);
            }

            // Throttle: the list is rebuilt at most once per MAX_DELAY. With lastListUpdateTime at
            // 0 ms, results at 500 and 1200 ms only update the set, and the one at 2000 ms triggers
            // a conversion.
            if (System.currentTimeMillis() - lastListUpdateTime >= MAX_DELAY) {
                convertToViewModel(scanResults);
                lastListUpdateTime = System.currentTimeMillis();
            }

        }

        @Override public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override public void onScanResult(int callbackType, ScanResult result) {

            // TreeSet.add leaves an equal element in place, so the old result for this address
            // must be removed first, or its stale RSSI and record would stay.
            scanResults.remove(result);
            scanResults.add(result);

            if (System.currentTimeMillis() - lastListUpdateTime >= MAX_DELAY) {
                convertToViewModel(scanResults);
                lastListUpdateTime = System.currentTimeMillis();
            }
        }
    };
    /**
     * Disposing the pending conversion first keeps a list built from old results from reaching the
     * view after the stop; stopScan needs the same callback instance that was given to startScan.
     */
    @Override public void stopSearching() {
        closeConvertDeviceViewModel();
        scanner.stopScan(scanCallback);
    }

    /**
     * Maps a bond event to the view for currentFoundDevice. NONE drops the device from the stored
     * results and the list, BONDING shows progress, and BONDED saves it as the session device and
     * opens the control screen. Other values and a null device do nothing.
     */
    private void sendStatus(BondStatus status) {
        if (currentFoundDevice == null) return;

        MvpBasePresenter.ViewAction<V> action;
        switch (status) {
            case NONE:
                removeDevice(currentFoundDevice);
                action = view -> {
                    view.showMessage(R.string.device_unbonded);
                    // The lambda reads currentFoundDevice when it runs, not when it is built.
                    view.deleteItem(currentFoundDevice.getMacAddress());
                };
                break;
            case BONDING:
                action = view -> view.showMessage(R.string.device_bonding);
                break;
            case BONDED:
                sessionRepository.saveSessionDevice(new SessionDevice(currentFoundDevice.getName(),
                        currentFoundDevice.getMacAddress(), currentFoundDevice.getDeviceType()));
                action  = view -> {
                    stopSearching();
                    view.openControlBtActivity();
                };
                break;
            default:
                return;
        }

        ifViewAttached(action);

    }

    /**
     * Only a device still present in scanResults can be unbonded, since removeBond needs its
     * BluetoothDevice; with no matching MAC the call does nothing. Any previous bond flow is
     * disposed before the new one replaces mbondDisposable.
     */
    @Override public void unbound(FoundDeviceModel currentFoundDevice) {

        for (ScanResult result : scanResults) {
            if (result.getDevice().getAddress().equals(currentFoundDevice.getMacAddress())) {
                stopBondRepository();
                this.currentFoundDevice = currentFoundDevice;
                mbondDisposable = bondRepository.removeBond(result.getDevice())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(status -> ifViewAttached(view -> sendStatus(status)),
                                e-> ifViewAttached(view-> view.showError(e, true)));


                break;
            }
        }



    }

    /**
     * Builds the view list off the main thread; any earlier conversion is disposed so that only
     * the newest one can deliver.
     */
    private void convertToViewModel(Set<ScanResult> scanResults) {
        closeConvertDeviceViewModel();

        // Copying into a new set gives the stream a snapshot while scan callbacks keep changing
        // scanResults.
        Set<ScanResult> sorted = new TreeSet<>((o1, o2) -> o1.getDevice().getAddress().compareTo(o2.getDevice().getAddress()));
        sorted.addAll(scanResults);

        mScanConvertDisposable = Observable
                .fromIterable(sorted)
                .map(scanResult -> scanResultMapper.mapDirect(scanResult))
                .filter(this::isValidFoundDevice)
                .toSortedList((o1, o2) -> Integer.compare(o2.getRssi(), o1.getRssi()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {

                            // On an empty result the view keeps its current list and showContent
                            // is not called.
                            if (!list.isEmpty()) {
                                ifViewAttached(view -> {
                                    view.setData(list);
                                    view.showContent();
                                });
                            }

                        },
                        e -> e.getMessage());
    }

    /**
     * Keeps NAV_08, NAV_11 and NAV_12 in any state, and RELAY_BTR_101, BEACON_760 and RHM_SIREN
     * only in LOAD state. For example, a BEACON_760 not in LOAD is hidden, and every other type is
     * hidden too.
     */
    private boolean isValidFoundDevice(FoundDeviceModel deviceModel) {

        if (deviceModel.getDeviceType() == DeviceType.NAV_08
                || deviceModel.getDeviceType() == DeviceType.NAV_11 || deviceModel.getDeviceType() == DeviceType.NAV_12) return true;

        if (deviceModel.getDeviceState() == DeviceState.LOAD && (deviceModel.getDeviceType() == DeviceType.RELAY_BTR_101
                ||deviceModel.getDeviceType() == DeviceType.BEACON_760 || deviceModel.getDeviceType() == DeviceType.RHM_SIREN)) {
            return true;
        }

        return false;
    }

    public void clearDevices() {
        ifViewAttached(view-> view.setData(new ArrayList<>()));
        this.scanResults.clear();
    }

    /**
     * Setting lastListUpdateTime to now means the first list reaches the view only when a result
     * arrives 2000 ms or more after the scan starts.
     */
    private void scanDevice() {

        if (scanner == null) {
            scanner = BluetoothLeScannerCompat.getScanner();
        }

        lastListUpdateTime = System.currentTimeMillis();

        scanResults.clear();
        closeConvertDeviceViewModel();
        // Results arrive through scanCallback; scanFilters and scanSettings come from injection.
        scanner.startScan(scanFilters, scanSettings, scanCallback);

    }

    private void closeConvertDeviceViewModel() {
        if (mScanConvertDisposable != null) mScanConvertDisposable.dispose();
        mScanConvertDisposable = null;
    }


    /**
     * currentFoundDevice is reset first, so a MAC absent from the scan results leaves it null and
     * the method returns with no action.
     */
    @Override public void connect(FoundDeviceModel currentFoundDevice) {
        BluetoothDevice device = null;
        this.currentFoundDevice = null;
        // Iterating a synchronized set needs its lock, or a scan callback could change the set
        // mid-loop.
        synchronized (scanResults) {
            for (ScanResult result : scanResults) {
                if (result.getDevice().getAddress().equals(currentFoundDevice.getMacAddress())) {
                    this.currentFoundDevice = currentFoundDevice;
                    device = result.getDevice();
                    break;
                }
            }
        }

        if (this.currentFoundDevice == null) return;

        // LOAD is checked before the type, so a NAV device in LOAD state also goes to the loader
        // screen and is saved as a peripheral rather than a session device.
        if (currentFoundDevice.getDeviceState() == DeviceState.LOAD) {
            stopSearching();
            sessionRepository.savePeriphDevice(new SessionDevice(currentFoundDevice.getName(),
                    currentFoundDevice.getMacAddress(), currentFoundDevice.getDeviceType()));
            ifViewAttached(view -> {
                view.openLoaderBtActivity();
            });
        } else if (currentFoundDevice.getDeviceType() == DeviceType.NAV_08 ||
                currentFoundDevice.getDeviceType() == DeviceType.NAV_11 ||
                currentFoundDevice.getDeviceType() == DeviceType.NAV_12) {
            // The two context flags pick the outcome. Both set opens control at once, and only one
            // set asks the user to remove that context. Neither set starts bonding, with the
            // result coming back through sendStatus.
            if (currentFoundDevice.isHasMobileContext() && currentFoundDevice.isHasRemoteDeviceContext()) {
                stopSearching();
                sessionRepository.saveSessionDevice(new SessionDevice(currentFoundDevice.getName(),
                        currentFoundDevice.getMacAddress(), currentFoundDevice.getDeviceType()));
                ifViewAttached(view-> view.openControlBtActivity());
            } else if (currentFoundDevice.isHasMobileContext() && !currentFoundDevice.isHasRemoteDeviceContext()) {
                ifViewAttached(view -> view.showMessage(R.string.text_message_remove_mobile_context));
            } else if (!currentFoundDevice.isHasMobileContext() && currentFoundDevice.isHasRemoteDeviceContext()) {
                ifViewAttached(view -> view.showMessage(R.string.text_message_remove_device_context));
            } else if (!currentFoundDevice.isHasRemoteDeviceContext() && !currentFoundDevice.isHasMobileContext()) {
                bondWithDevice(device);
            }
        } else {
            ifViewAttached(view -> view.showMessage(R.string.text_scan_not_nav_device));
        }
    }

    private void bondWithDevice(BluetoothDevice device) {
        stopBondRepository();
        mbondDisposable = bondRepository.bond(device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(status -> ifViewAttached(view-> sendStatus(status)),
                        e-> ifViewAttached(view-> view.showError(e, true)));
    }

    /**
     * Only disposes; the field keeps the disposed object, which the pair receiver reads as no bond
     * flow running.
     */
    private void stopBondRepository() {
        if (mbondDisposable != null && !mbondDisposable.isDisposed()) {
            mbondDisposable.dispose();
        }
    }

    @Override public void showInformation(FoundDeviceModel foundDeviceModel) {
        ifViewAttached(view-> view.showInfo(foundDeviceModel));
    }

    /**
     * A retained instance keeps scanning across detach; the receiver is unregistered in both
     * cases, pairing with attachView.
     */
    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (!retainInstance) {
           stopSearching();
        }

        ReceiverUtils.getInstance().unregisterReceiver(context, mPairReceiver);
    }

    private final BroadcastReceiver mPairReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            final String action = intent.getAction();

            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                // Missing extras default to ERROR, which matches neither bond state, so such
                // intents are skipped.
                final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
                final int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);


                // Only a BONDING to BONDED transition counts; reaching BONDED from any other state
                // is ignored.
                if (state == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                    final BluetoothDevice bondedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    // A running bond flow reports BONDED through sendStatus itself.
                    if (currentFoundDevice != null && bondedDevice != null
                            && bondedDevice.getAddress().equals(currentFoundDevice.getMacAddress())
                            && (mbondDisposable == null || mbondDisposable.isDisposed())) {

                        sessionRepository.saveSessionDevice(new SessionDevice(currentFoundDevice.getName(),
                                currentFoundDevice.getMacAddress(), currentFoundDevice.getDeviceType()));

                        ifViewAttached(view-> {
                            stopSearching();
                            view.openControlBtActivity();
                        });
                    }
                }

            }

        }
    };

    /**
     * Removes at most the first result whose MAC matches; the set holds one per address anyway.
     */
    private void removeDevice(FoundDeviceModel currentFoundDevice) {
        if (!scanResults.isEmpty() && currentFoundDevice != null) {
            for (Iterator<ScanResult> iterator = scanResults.iterator(); iterator.hasNext(); ) {
                ScanResult result = iterator.next();
                if (result.getDevice().getAddress().equals(currentFoundDevice.getMacAddress())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }
}

/*
 * Keeps a BLE GATT link to the device saved in the session repository, drives a command/response
 * exchange over a serial-port-like service, and reports state, data and errors to the rest of the
 * app as broadcast Intents. The connect path is a chain of GATT callbacks: connect, discover
 * services, read the identifier characteristic, enable notifications on the TX characteristic,
 * then send GetWorkMode, whose reply sets a READY state. Outgoing commands wait in a queue and are
 * written to the RX characteristic one chunk at a time. Each write completion or each fully
 * received package moves the queue on. Incoming TX notifications are gathered in a buffer until a
 * whole package is present, then parsed and dispatched. One shared delay,
 * connectionWaitDisposable, acts as a watchdog on every connect step, and separate timers cover
 * stalled sends and partial receives.
 */
package ru.melritra.pandoranav.ble;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.BlePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.BlePackageBuffer;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleReceivePackageChecker;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetTelemetry;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetWorkMode;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.SetTime;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.FirmwareEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.firmware.IFirmware;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry1;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry2;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry3;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry4;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry5;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry7;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry8;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.Telemetry6;
import ru.melritra.pandoranav.data.mapper.DeviceIdentifierMapper;
import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry2Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry3Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry4Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry5Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry6Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry7Mapper;
import ru.melritra.pandoranav.data.mapper.Telemetry8Mapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.util.NotificationUtils;

/**
 * GATT callbacks, broadcast receivers and Rx timers all touch this state from different threads;
 * the synchronized methods share the instance monitor to guard the send queue, the current package
 * and the receive buffer.
 */
public class NavBleService extends Service {
    private static final String TAG = NavBleService.class.getSimpleName();

    /**
     * Filled from a string resource in initialize() and used as the notification channel's display
     * name.
     */
    private String ANDROID_CHANNEL_NAME;
    private final String BLE_CONNECTION_CHANNEL_ID = "Nav_BLE_CONNECTION_CHANNEL_123123";
    /**
     * One notification ID is used for every status notification, so each showConnectNotification
     * call replaces the one shown before.
     */
    private final int BLE_CONNECTION_NOTIFICATION_ID = 999;

    //region Notification

    public Disposable pingTimeoutDisposable;

    public NotificationUtils notificationUtils;

    /**
     * With false the service leaves the foreground but the notification stays visible; with true
     * the notification is removed as well.
     */
    private void cancelForeground(boolean isRemoveNotification) {
        stopForeground(isRemoveNotification);
    }

    //endregion Notification

    //region Service
    public static final int ERROR_MASK = 0x1000;

    /**
     * Error codes that mError may hold; mError stays 0 until service discovery fails to start.
     */
    public static final int ERROR_DEVICE_DISCONNECTED = 0x1000;

    public static final int ERROR_SERVICE_DISCOVERY_NOT_STARTED = 0x1005;

    public static final int ERROR_CONNECTION_MASK = 0x4000;

    public static final int ERROR_CONNECTION_STATE_MASK = 0x8000;

    /**
     * Write-type threshold for writeCurrentPackageToRxCharacteristic: with 20, writes 1 to 21 go
     * out without response while the counter climbs from 0 to 21, and write 22 uses
     * WRITE_TYPE_DEFAULT and resets the counter to 0, so every 22nd chunk is acknowledged.
     */
    private final int CHECK_PACKAGE_COUNT = 20;

    /**
     * Parsed from the identifier characteristic in readDeviceIdentifiers; it stays null until that
     * read succeeds and becomes null again in close().
     */
    private DeviceIdentifier identifier;
    private String mBluetoothDeviceAddress;
    private BluetoothGatt mBluetoothGatt;

    /**
     * признак ошибки при взаимодействии с сервисом устройства
     */
    private int mError;

    /**
     * Collects TX notification chunks until a whole package is present; it is replaced by each
     * initialize() call and cleared by close() and by the receive timeout.
     */
    private BlePackageBuffer blePackageBuffer;
    private BleReceivePackageChecker bleReceivePackageChecker;
    /**
     * The command being written chunk by chunk; it is taken from sendPackagesQueue only after the
     * previous one is fully sent or has been dropped.
     */
    private BaseCommand currentSendPackage;
    private Queue<BaseCommand> sendPackagesQueue;
    private IFirmware iFirmware;
    /**
     * Counts writes since the last acknowledged write; see CHECK_PACKAGE_COUNT.
     */
    private int sendPackageCounter;

    /**
     * Set in onCreate and cleared first in onDestroy, so receivers and GATT callbacks that arrive
     * after destruction return early instead of acting on a closed service.
     */
    public boolean isAlive;
    /**
     * признак того что есть активное подключение пользователя к устройству
     */
    private boolean isExistUserConnectAccess;

    private boolean isReceiversRegistered;

    private final byte TELEMETRY_PAGE_1 = 1;
    private final byte TELEMETRY_PAGE_2 = 2;
    private final byte TELEMETRY_PAGE_3 = 3;
    private final byte TELEMETRY_PAGE_4 = 4;
    private final byte TELEMETRY_PAGE_5 = 5;
    private final byte TELEMETRY_PAGE_6 = 6;
    private final byte TELEMETRY_PAGE_7 = 7;
    private final byte TELEMETRY_PAGE_8 = 8;

    private final Object mLock = new Object();

    /**
     * Current link phase, written from callbacks, timers and public calls; connect() refuses to
     * start unless it is STATE_DISCONNECTED.
     */
    private BleState bleDeviceState = BleState.STATE_DISCONNECTED;

    /**
     * Reconnect delay after an unexpected drop; the 6 s disconnect timeout is the watchdog for
     * each connect step.
     */
    private final int CONNECT_WAIT_TIMEOUT = 2000;
    public int SEND_WAIT_TIMEOUT = 6000; //6s
    private final int DISCONNECT_WAIT_TIMEOUT = 6000; //6s
    /**
     * A partial package that gets no further chunk for this many milliseconds is discarded; the
     * value is read each time the timer starts.
     */
    public int receiveTimeout = 6000; //6s
    public int pingTimeout = 4000;

    /**
     * Shared by startConnectDelay and startDisconnectDelay, so arming one cancels the other; at
     * most one reconnect or watchdog disconnect is pending at a time.
     */
    private Disposable connectionWaitDisposable;
    public Disposable receiveTimeoutDisposable;
    public Disposable sendTimeoutDisposable;

    @ApplicationContext
    public Context context;
    public BluetoothAdapter mBluetoothAdapter;
    public DeviceIdentifierMapper deviceIdentifierMapper;

    private SessionDevice sessionDevice;
    public SessionRepository sessionRepository;
    public Gson gson;
    public DateRepository dateRepository;
    public Telemetry1Mapper telemetry1Mapper;
    public Telemetry2Mapper telemetry2Mapper;
    public Telemetry3Mapper telemetry3Mapper;
    public Telemetry4Mapper telemetry4Mapper;
    public Telemetry5Mapper telemetry5Mapper;
    public Telemetry6Mapper telemetry6Mapper;
    public Telemetry7Mapper telemetry7Mapper;
    public Telemetry8Mapper telemetry8Mapper;

    //region BroadcastReceiver
    private final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any adapter state change first cancels a pending reconnect or watchdog, before the
            // isAlive check.
            stopConnectionDelay();

            final int previousState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, Integer.MIN_VALUE);
            final int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
            if (!isAlive) {
                return;
            }
            // An adapter change re-arms automatic reconnection even if the user disconnected
            // earlier.
            isExistUserConnectAccess = true;

            // Only a real transition to ON (previous state not ON) reconnects; initialize() then
            // swaps in a fresh buffer, checker and queue, so commands queued before this point are
            // dropped, while receiver registration is skipped because it has already been done.
            if (previousState != BluetoothAdapter.STATE_ON && newState == BluetoothAdapter.STATE_ON) {
                connect(mBluetoothDeviceAddress);
                initialize();
            } else if (newState == BluetoothAdapter.STATE_OFF) {
                // The adapter going off produces no GATT disconnect callback here, so the state,
                // notification and GATT cleanup are applied directly.
                bleDeviceState = BleState.STATE_DISCONNECTED;
                showConnectNotification(R.mipmap.ic_launcher, "Device", getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, false);
                close(mBluetoothGatt);
                broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
            }
        }

    };

    private final BroadcastReceiver mBondStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Bond events for other devices are ignored by comparing the address with the session
            // device.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (!device.getAddress().equals(mBluetoothDeviceAddress)) {
                return;
            }
            if (!isAlive) {
                return;
            }

            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
            // BONDING is an intermediate step; only the final bonded or unbonded result makes
            // listeners refresh.
            if (bondState == BluetoothDevice.BOND_BONDING) {
                return;
            }
            // No state change is made; the current state is re-broadcast so listeners can refresh.
            broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
        }
    };

    //endregion BroadcastReceiver

    //region BluetoothGattCallback
    // Implements callback methods for GATT events that the app cares about.  For example,
    // connection change and services discovered.
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Callbacks from any GATT object other than the session device's are ignored; the same
            // guard opens every handler below.
            if (mBluetoothDeviceAddress == null || gatt == null || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }
            // Any connection change settles the pending reconnect or watchdog; the branches below
            // arm a new one when needed.
            stopConnectionDelay();
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    isExistUserConnectAccess = true;
                    bleDeviceState = BleState.STATE_CONNECTED;
                    // Blocks this callback's thread for 1.6 s before service discovery starts.
                    waitFor(1600);
                    boolean success = gatt.discoverServices();
                    if (!isAlive) {
                        return;
                    }
                    // Discovery could not start, so mError records
                    // ERROR_SERVICE_DISCOVERY_NOT_STARTED and a disconnect is requested, with
                    // DISCONNECTING broadcast before the link actually drops.
                    if (!success) {
                        mError = ERROR_SERVICE_DISCOVERY_NOT_STARTED;
                        disconnect(gatt);
                        bleDeviceState = BleState.STATE_DISCONNECTING;
                        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                    } else {
                        // Watchdog: if onServicesDiscovered does not come within 6 s, the link is
                        // disconnected.
                        startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                    }
                } else {
                    // Connected with a non-success status: the link is dropped, and the 6 s
                    // watchdog retries disconnect if no disconnect callback arrives.
                    disconnect(gatt);
                    startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (!isAlive) {
                    return;
                }
                // After a completed firmware transfer, listeners get STATE_FINISH_FIRMWARE first
                // and then STATE_DISCONNECTED.
                if (iFirmware != null && iFirmware.isFirmwareFinish()) {
                    bleDeviceState = BleState.STATE_FINISH_FIRMWARE;
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                }
                showConnectNotification(R.mipmap.ic_launcher, gatt.getDevice().getName(), getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, false);
                bleDeviceState = BleState.STATE_DISCONNECTED;
                broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                // close() resets the queue, buffer, timers, identifier and firmware, so a
                // reconnect starts the handshake with no leftover state.
                close(gatt);
                // A reconnect is scheduled only if disconnect() was not called by the user and the
                // status is not GATT_FAILURE. It runs after CONNECT_WAIT_TIMEOUT (2000 ms).
                if (status != BluetoothGatt.GATT_FAILURE && isExistUserConnectAccess) {
                    startConnectDelay(CONNECT_WAIT_TIMEOUT);
                }
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }
            if (!isAlive) {
                return;
            }
            stopConnectionDelay();
            // Next handshake step: read the identifier characteristic; onCharacteristicRead
            // continues the chain when the read completes.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bleDeviceState = BleState.STATE_DISCOVER_SERVICES;
                boolean success = readDeviceVersionCharacteristic(gatt, GattAttributes.UUID_DEVICE_INFO_SERVICE, GattAttributes.UUID_IDENTIFIES);
                if (success) {
                    startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                    return;
                }
            }
            // Reached on discovery failure or when the identifier read could not be started.
            disconnect(gatt);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }

            if (!isAlive) {
                return;
            }

            // The watchdog is restarted before the status is checked, so even the GetWorkMode
            // branch stays under a 6 s limit until its reply cancels it.
            startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Notifications are now on: the link is usable, and GetWorkMode is the first
                // command; its reply sets READY_LOAD_MODE or READY_BASE_MODE.
                if (descriptor.getValue() == BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) {
                    showConnectNotification(R.mipmap.ic_launcher, gatt.getDevice().getName(), getString(R.string.text_service_device_state_connected), BLE_CONNECTION_CHANNEL_ID,
                            false);
                    bleDeviceState = BleState.STATE_CONNECTED_AND_SET_COM_PORT;
                    sendCommand(new GetWorkMode(Constants.PIN));
                    return;
                } else
                    if (descriptor.getValue() == BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE) {
                    boolean isSuccess = setDescriptor(gatt, GattAttributes.UUID_COM_PORT, GattAttributes.UUID_COM_PORT_TX,
                            GattAttributes.UUID_COM_PORT_TX_DESC, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (!isSuccess) {
                        disconnect(gatt);
                    }
                }
            } else {
                disconnect(gatt);
            }
            // Every path that did not return ends here, including those that just called
            // disconnect(gatt).
            bleDeviceState = BleState.STATE_CONNECTED_AND_NOT_SET_COM_PORT;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (mBluetoothDeviceAddress == null || gatt == null || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }
            if (!isAlive) {
                return;
            }

            // Only TX notifications carry device data; changes on other characteristics are
            // ignored.
            if (characteristic.getUuid().equals(GattAttributes.UUID_COM_PORT_TX)) {
                processTxCharacteristic(characteristic);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) { // This method is executed once after BluetoothGatt.readCharacteristic() method
            if (mBluetoothDeviceAddress == null || gatt == null || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }

            if (!isAlive) {
                return;
            }

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A TX value read directly is handled exactly like a notification; an identifier
                // read moves the handshake on, and other characteristics are ignored.
                if (characteristic.getUuid().equals(GattAttributes.UUID_COM_PORT_TX)) {
                    processTxCharacteristic(characteristic);
                } else if (characteristic.getUuid().equals(GattAttributes.UUID_IDENTIFIES)) {
                    readDeviceIdentifiers(gatt, characteristic);
                }
            } else {
                // A failed read at any step ends the connection.
                disconnect(gatt);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (mBluetoothDeviceAddress == null || gatt == null || !mBluetoothDeviceAddress.equals(gatt.getDevice().getAddress())) {
                return;
            }
            if (!isAlive) {
                return;
            }

            // Completion of an RX write triggers the next chunk of the current package, so chunks
            // go out one after another.
            if (characteristic.getUuid().equals(GattAttributes.UUID_COM_PORT_RX)) {
                writeCurrentPackageToRxCharacteristic();
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        }

    };

    //endregion BluetoothGattCallback

    //region BLE methods

    /**
     * Disconnects an existing connection or cancel a pending connection. The disconnection result
     * is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    private void disconnect(BluetoothGatt gatt) {
        // Does nothing when already disconnected, when there is no GATT object or after
        // destruction; otherwise the state is DISCONNECTING until onConnectionStateChange reports
        // the drop.
        if (bleDeviceState != BleState.STATE_DISCONNECTED && gatt != null && isAlive) {
            bleDeviceState = BleState.STATE_DISCONNECTING;
            gatt.disconnect();
        }
    }

    /**
     * После вызова этого метода приложение больше не может использовать экземпляр bluetooth GATT. Вы следует
     * всегда вызывать {@code disconnect()} перед вызовом {@code close()}, чтобы убедиться, что ГАТТ-сервер
     * уведомлена об уходе приложения с устройства.
     */
    private void close(BluetoothGatt gatt) {
        // Local state is reset even when gatt is null, so onUnbind and onDestroy can call this
        // with no connection.
        stopConnectionDelay();
        stopReceivePackageTimer();
        stopSendPackageTimer();
        stopPingTimer();
        blePackageBuffer.clearBuffer();
        sendPackagesQueue.clear();
        currentSendPackage = null;
        identifier = null;
        iFirmware = null;
        if (gatt == null) {
            return;
        }
        // Calls the non-public refresh method before closing; see refreshDeviceCache.
        refreshDeviceCache(gatt, true);
        gatt.close();
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Returns null when no connection has been started since the last reset.
        if (mBluetoothGatt == null) return null;
        return mBluetoothGatt.getServices();
    }

    //endregion BLE methods

    //region Connect methods

    public boolean connect(final String address) {
        // Only one connection attempt at a time: any state other than DISCONNECTED, including
        // CONNECTING, makes this return false.
        if (bleDeviceState != BleState.STATE_DISCONNECTED)
            return false;

        // A null address or a disabled adapter makes this return false; the receiver for adapter
        // state calls connect again once the adapter is back on.
        if (address == null || !mBluetoothAdapter.isEnabled()) {
            return false;
        }

        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }

        if (!isAlive) {
            return false;
        }

        showConnectNotification(R.mipmap.ic_launcher, device.getName(), getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, false);

        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        // The address is kept for the reconnect timer and for the address check in each GATT
        // callback.
        mBluetoothDeviceAddress = address;
        bleDeviceState = BleState.STATE_CONNECTING;
        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
        return true;
    }

    /**
     * Disconnects an existing connection or cancel a pending connection. The disconnection result
     * is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    public void disconnect() {
        // Clearing this flag is what stops the disconnect callback from scheduling a reconnect.
        isExistUserConnectAccess = false;
        disconnect(mBluetoothGatt);
    }

    //endregion Connect methods

    //region Read/Write methods

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt == null) {
            return;
        }
        // Starts an asynchronous read; the result comes to onCharacteristicRead, which routes it
        // by UUID.
        mBluetoothGatt.readCharacteristic(characteristic);
    }

    //endregion Read/Write methods

    //region Service methods

    private boolean setDescriptor(BluetoothGatt gatt, UUID serviceUUID, UUID charUUID, UUID descriptorUUID, byte[] value) {
        // Returns false, writing nothing, when the service, the characteristic or the descriptor
        // is missing; callers treat false as a reason to disconnect.
        BluetoothGattService service = gatt.getService(serviceUUID);
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(charUUID);
        if (characteristic == null) {
            return false;
        }
        BluetoothGattDescriptor descriptor;
        descriptor = characteristic.getDescriptor(descriptorUUID);
        if (descriptor == null) {
            return false;
        }
        // Turns on local delivery of notifications for the characteristic; the device starts
        // sending only after the descriptor write below.
        gatt.setCharacteristicNotification(characteristic, true);

        // Blocks the calling thread for 1.4 s between enabling local notifications and writing the
        // descriptor.
        this.waitFor(1400);

        descriptor.setValue(value);
        // The result only says whether the write was queued; its outcome arrives in
        // onDescriptorWrite.
        return gatt.writeDescriptor(descriptor);
    }

    private boolean readDeviceVersionCharacteristic(BluetoothGatt gatt, UUID idServiceUUID, UUID idCharUUID) {
        BluetoothGattService service = gatt.getService(idServiceUUID);
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(idCharUUID);
        if (characteristic == null) {
            return false;
        }

        // The value is returned in onCharacteristicRead, not here.
        return gatt.readCharacteristic(characteristic);
    }

    private void readDeviceIdentifiers(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // If the mapper returns null for the raw bytes, the handshake stops and the link is
        // dropped.
        identifier = deviceIdentifierMapper.mapDirect(characteristic.getValue());
        if (identifier != null) {
            // The device type comes from the session device, not from the characteristic bytes.
            identifier.setDeviceType(sessionDevice.getDeviceType());
            boolean isSuccess = setDescriptor(gatt, GattAttributes.UUID_COM_PORT, GattAttributes.UUID_COM_PORT_TX,
                    GattAttributes.UUID_COM_PORT_TX_DESC, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (isSuccess) {
                startDisconnectDelay(DISCONNECT_WAIT_TIMEOUT);
                return;
            }
        }
        // Reached when identifiers could not be parsed or notifications could not be requested.
        disconnect(gatt);
    }

    public DeviceIdentifier getIdentifier() {
        return identifier;
    }

    private void refreshDeviceCache(BluetoothGatt gatt, boolean force) {
        if (force) {
            try {
                // Looked up by reflection because the method is not public; any failure, including
                // its absence, is only logged and closing goes on.
                Method refresh = gatt.getClass().getMethod("refresh");
                if (refresh != null) {
                    boolean refreshed = ((Boolean) refresh.invoke(gatt)).booleanValue();
                    Log.e(TAG, "Refreshing result: " + refreshed);
                }
            } catch (Exception e) {
                Log.e(TAG, "An exception occurred while refreshing device", e);
            }
        }
    }

    private void broadcastUpdate(final String action, final Serializable serializable) {
        final Intent intent = new Intent(action);
        // The extra key is the payload's class name, so a receiver reads a ServiceStateEvent under
        // ServiceStateEvent.class.getName().
        intent.putExtra(serializable.getClass().getName(), serializable);

        sendBroadcast(intent);
    }

    //endregion Service methods

    //region Service DeviceState

    public BleState getBleDeviceState() {
        return bleDeviceState;
    }

    //endregion Service DeviceState

    //region BleService Extentions
    public class LocalBinder extends Binder {
        /**
         * Binding is in-process only: clients call the service's methods directly through this
         * reference.
         */
        public NavBleService getService() {
            return NavBleService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding tears down the link as onDestroy does, but the service keeps running and its
        // receivers stay registered.
        close(mBluetoothGatt);
        bleDeviceState = BleState.STATE_DISCONNECTED;
        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
        // The default super result is false, so onRebind is not called on later binds.
        return super.onUnbind(intent);
    }

    //endregion BleService Extentions

    //region BLE

    public void startConnectDelay(int timeoutMS) {
        stopConnectionDelay();
        // After the delay, connect is tried again with the saved address; it does nothing if the
        // state is no longer DISCONNECTED.
        connectionWaitDisposable = Observable.just(true).observeOn(Schedulers.io()).delay(timeoutMS, TimeUnit.MILLISECONDS).subscribe(aBoolean -> {
            connect(mBluetoothDeviceAddress);
        });
    }

    public void stopConnectionDelay() {
        if (connectionWaitDisposable != null)
            connectionWaitDisposable.dispose();
        connectionWaitDisposable = null;
    }

    public void startDisconnectDelay(int timeoutMS) {
        stopConnectionDelay();
        // Watchdog: a handshake step that does not finish in time drops the link, and the
        // disconnect callback then schedules the reconnect.
        connectionWaitDisposable = Observable.just(true).observeOn(Schedulers.io()).delay(timeoutMS, TimeUnit.MILLISECONDS).subscribe(aBoolean -> {
            disconnect(mBluetoothGatt);
        });
    }

    private void waitFor(int timeoutMS) {
        synchronized (mLock) {
            try {
                // Waits on mLock with a timeout, so the call returns after timeoutMS at the
                // latest; a notify on mLock would end it sooner.
                mLock.wait(timeoutMS);
            } catch (InterruptedException e) {
                Log.e(TAG, "Sleeping interrupted " + e.getMessage());
            }
        }
    }

    private void waitUntilDisconnected() {
        try {
            synchronized (mLock) {
                // Has no timeout: it returns only once the state is DISCONNECTED or mError is set
                // and another thread notifies mLock.
                while (bleDeviceState != BleState.STATE_DISCONNECTED && mError == 0) {
                    mLock.wait();
                }
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "Sleeping interrupted", e);
        }
    }

    /**
     * Переинициализации BLE после включения
     */
    private void initialize() {
        // The flag stops the receivers from being registered twice when initialize() runs again
        // after the adapter comes back on.
        if (!isReceiversRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            registerReceiver(mBondStateBroadcastReceiver, filter);
            filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(mBluetoothStateReceiver, filter);
            isReceiversRegistered = true;
        }
        ANDROID_CHANNEL_NAME = context.getString(R.string.text_service_channel_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_MIN;
            notificationUtils.createChannels(ANDROID_CHANNEL_NAME, BLE_CONNECTION_CHANNEL_ID, importance, true, false, Color.YELLOW, Notification.VISIBILITY_PUBLIC);
        }

        // Each call creates a new buffer, checker and queue, discarding anything held in the old
        // ones.
        blePackageBuffer = new BlePackageBuffer();
        bleReceivePackageChecker = new BleReceivePackageChecker();
        gson = new Gson();
        isExistUserConnectAccess = true;
        // isExistUserConnectAccess starts true, so an unexpected drop reconnects until the public
        // disconnect() clears it.
        sendPackagesQueue = new LinkedList<>();
    }

    public void sendCommand(BaseCommand command) {
        try {
            // A null command is not queued and nothing is sent; exceptions are logged and
            // swallowed, so callers get no failure signal.
            boolean addResult = addCommandToCommandQueue(command);
            if (addResult) {
                sendDataToRxCharacteristic();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * Queues without sending; a command added this way waits until the next
     * sendDataToRxCharacteristic call, which follows each received package or sendCommand.
     */
    private synchronized boolean addCommandToCommandQueue(BaseCommand command) {
        if (command != null) {
            sendPackagesQueue.add(command);
            return true;
        }
        return false;
    }

    private synchronized void processTxCharacteristic(BluetoothGattCharacteristic characteristic) {
        final byte[] txValue = characteristic.getValue();
        // An empty notification is ignored and leaves the receive timer as it is.
        if (txValue.length > 0) {
            // Each chunk stops the partial-package timeout; it is started again below if the
            // package is still incomplete.
            stopReceivePackageTimer();
            blePackageBuffer.addData(txValue);
            if (blePackageBuffer.isPackageBufferFull()) {
                // A complete buffer is parsed into a package; a null result means the bytes did
                // not form a valid package.
                BlePackage blePackage = bleReceivePackageChecker.makePackage(blePackageBuffer.getByteBuffer().array());
                if (blePackage != null) {
                    processReceivePackages(blePackage);
                } else {
                    // On a parse failure only the last chunk goes out with DATA_TYPE_ERROR, not
                    // the whole buffer.
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_ERROR", txValue));
                }
                // A complete package, valid or not, is the point at which the next queued command
                // may be sent.
                sendDataToRxCharacteristic();
            } else {
                // Incomplete package: if no further chunk arrives within receiveTimeout, the
                // partial data is discarded.
                startReceivePackageTimer();
            }
        }
    }

    private void processReceivePackages(BlePackage blePackage) {
        // Only response packages are dispatched; any package is still broadcast as
        // DATA_TYPE_RESPONSE at the end.
        if (blePackage instanceof BleResponsePackage) {
            BleResponsePackage brp = (BleResponsePackage) blePackage;
            // A zero error code means success; anything else goes to processError, and the
            // response is still broadcast afterwards.
            if (brp.getError() == 0) {
                switch (brp.getCommandCode()) {
                    case GET_TELEMETRY_RESPONSE:
                        processTelemetry(brp);
                        break;
                    case GET_WORK_MODE_RESPONSE:
                        // The reply ends the wait for the device that the descriptor write started.
                        stopConnectionDelay();
                        // 0 in the first data byte means load mode
                        bleDeviceState = brp.getData()[0] == 0 ? BleState.STATE_READY_LOAD_MODE : BleState.STATE_READY_BASE_MODE;
                        if (bleDeviceState == BleState.STATE_READY_BASE_MODE) {
                            // SetTime carries phone time as whole seconds in 4 little-endian bytes
                            // and the zone offset in minutes in 2 little-endian bytes; a raw
                            // offset of 10 800 000 ms gives 180.
                            sendCommand(new SetTime(Converter.intToByteArray((int) (dateRepository.getMobileDate().getTime() / 1000), ByteOrder.LITTLE_ENDIAN),
                                    Converter.shortToByteArray((short) (TimeZone.getDefault().getRawOffset() / 60000), ByteOrder.LITTLE_ENDIAN)));
                            startPingTimer();
                            if(getIdentifier() != null && getIdentifier().getProductionVersion() >= 8) {
                                // For identifier production versions 8 and above, a page-5
                                // telemetry request is queued after SetTime and sent once SetTime
                                // is fully written.
                                addCommandToCommandQueue(new GetTelemetry(TELEMETRY_PAGE_5));
                            }
                        }
                        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_STATE", new ServiceStateEvent(bleDeviceState));
                        break;
                    case SEND_FIRMWARE:
                        processFirmwareResponse(brp);
                        break;
                }
            } else {
                processError(brp);
            }
        }
        // Every package, including error responses and unhandled command codes, reaches listeners
        // under this data type.
        broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_RESPONSE", blePackage));
    }

    //region Ping

    private void startPingTimer() {
        stopPingTimer();
        // Ticks from zero every pingTimeout milliseconds on the main thread until stopPingTimer or
        // close() disposes it.
        pingTimeoutDisposable = Observable.interval(0, pingTimeout, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
            }
        });
    }

    private void stopPingTimer() {
        // Does nothing when there is no timer or it is already disposed.
        if (pingTimeoutDisposable != null && !pingTimeoutDisposable.isDisposed()) {
            pingTimeoutDisposable.dispose();
            pingTimeoutDisposable = null;
        }
    }
    //endregion Ping

    private void processTelemetry(BleResponsePackage brp) {
        // The first data byte selects the telemetry page; each known page is mapped to its type
        // off the main thread, and a byte outside 1 to 8 is ignored.
        switch (brp.getData()[0]) {
            case TELEMETRY_PAGE_1:
                // Mapping runs on Schedulers.io(), delivery on AndroidSchedulers.mainThread(). A mapper
                // exception reaches the empty error consumer and is dropped.
                Observable<Telemetry1> telemetryObservable1 = Observable.just(brp)
                        .map(telemetry1Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable1.subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)), throwable -> {
                });
                break;
            case TELEMETRY_PAGE_2:
                Observable<Telemetry2> telemetryObservable2 = Observable.just(brp)
                        .map(telemetry2Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable2.subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)), throwable -> {
                });
                break;
            case TELEMETRY_PAGE_3:
                Observable<Telemetry3> telemetryObservable3 = Observable.just(brp)
                        .map(telemetry3Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable3.subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)), throwable -> {
                });
                break;
            case TELEMETRY_PAGE_4:
                Observable<Telemetry4> telemetryObservable4 = Observable.just(brp)
                        .map(telemetry4Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable4.subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)), throwable -> {
                });
                break;
            case TELEMETRY_PAGE_5:
                Observable<Telemetry5> telemetryObservable5 = Observable.just(brp)
                        .map(telemetry5Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable5.subscribe(telemetry -> {
                            // Page 5 also sets the foreground state: the mobile-as-token flag
                            // keeps the service in the foreground, otherwise it leaves the
                            // foreground and the notification stays.
                            if (telemetry.getModeStatus().isEnableMobileUseLikeToken()) {
                                showConnectNotification(R.mipmap.ic_launcher, mBluetoothGatt.getDevice().getName(), getString(R.string.text_service_device_state_connected), BLE_CONNECTION_CHANNEL_ID, true);
                            } else {
                                cancelForeground(false);
                            }

                            broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry));
                        }, throwable -> {
                        }
                );
                break;
            case TELEMETRY_PAGE_6:
                Observable<Telemetry6> telemetryObservable6 = Observable.just(brp)
                        .map(telemetry6Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable6.subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)), throwable -> {
                });
                break;
            case TELEMETRY_PAGE_7:
                Observable<Telemetry7> telemetryObservable7 = Observable.just(brp)
                        .map(telemetry7Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable7.subscribe(telemetry -> broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry)), throwable -> {
                });
                break;
            case TELEMETRY_PAGE_8:
                Observable<Telemetry8> telemetryObservable8 = Observable.just(brp)
                        .map(telemetry8Mapper::mapDirect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                telemetryObservable8.subscribe(telemetry -> {
                    broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_DATA", new ServiceDataEvent("DATA_TYPE_TELEMETRY", telemetry));
                }, throwable -> {
                });
                break;
        }
    }

    private void processError(BleResponsePackage brp) {
        // Errors answering PING are ignored entirely, with no broadcast.
        if (brp.getCommandCode() == BleResponseCommand.PING) {
            return;
        }

        // Device error codes: some make the current package be resent, others drop it
        switch (brp.getError()) {
            case 20032:
            case 20501:
            case 20503:
            case 21005:
            case 21018:
                // Codes in this group call resetPackageCounter on the current package, the same
                // reset the send timeout applies before rewriting it.
                if (currentSendPackage != null) {
                    currentSendPackage.resetPackageCounter();
                }
                break;
            case 20301:
            case 21001:
            case 21007:
            case 21009:
            case 21014:
            case 21016:
            case 21017:
                // Codes in this group drop the current package, so the next send takes the next
                // queued command; other codes change nothing here.
                currentSendPackage = null;
                break;
        }
        // Unlike other events, this one is sent under the action string DATA_TYPE_ERROR, so
        // listeners must register for that action to receive it.
        broadcastUpdate("DATA_TYPE_ERROR", new ServiceDataEvent("DATA_TYPE_ERROR", brp.getError()));
    }

    private void processFirmwareResponse(BleResponsePackage brp) {
        // Each acknowledged firmware chunk advances the transfer and queues the next message;
        // processTxCharacteristic then writes it when it calls sendDataToRxCharacteristic.
        if (iFirmware != null && (!iFirmware.isFirmwareFinish())) {
            iFirmware.continueSending();
            sendFirmware();
        }
    }

    //region Firmware

    public IFirmware getIFirmware() {
        return iFirmware;
    }

    public void setIFirmware(IFirmware iFirmware) {
        this.iFirmware = iFirmware;
    }

    public void startFirmware() {
        if (iFirmware != null) {
            // Transfer state is first reset through stopSend, then the init message is queued and
            // sent; later messages follow each SEND_FIRMWARE reply.
            iFirmware.stopSend();
            sendCommand(iFirmware.getInitMessage());
        }
    }

    private void sendFirmware() {
        // Queues a message only while the transfer is sending and not finished; progress goes out
        // as total size plus current message number.
        if (iFirmware != null && iFirmware.isFirmwareSending() && !iFirmware.isFirmwareFinish()) {
            addCommandToCommandQueue(iFirmware.sendMessage());
            broadcastUpdate("com.example.bluetooth.le.ACTION_GATT_FIRMWARE", new FirmwareEvent(0, iFirmware.getSize(), iFirmware.getCurrentMessageNumber()));
        }
    }

    public void stopFirmware() {
        // The transfer ends locally; commands still in the queue are not removed.
        iFirmware = null;
        currentSendPackage = null;
    }

    //endregion Firmware

    //region Send/Receive Command

    public void stopSendPackageTimer() {
        if (sendTimeoutDisposable != null && !sendTimeoutDisposable.isDisposed()) {
            sendTimeoutDisposable.dispose();
            sendTimeoutDisposable = null;
        }
        sendTimeoutDisposable = null;
    }

    public void startSendPackageTimer() {
        stopSendPackageTimer();
        // If no write happens for SEND_WAIT_TIMEOUT, the current package's counter is reset and it
        // is written again; each write restarts this timer.
        sendTimeoutDisposable = Observable.just(true).observeOn(Schedulers.io()).delay(SEND_WAIT_TIMEOUT, TimeUnit.MILLISECONDS).subscribe(aBoolean -> {
            if (currentSendPackage != null) {
                currentSendPackage.resetPackageCounter();
                writeCurrentPackageToRxCharacteristic();
            }
        });
    }

    public void stopReceivePackageTimer() {
        if (receiveTimeoutDisposable != null && !receiveTimeoutDisposable.isDisposed()) {
            receiveTimeoutDisposable.dispose();
        }
        receiveTimeoutDisposable = null;
    }

    public void startReceivePackageTimer() {
        stopReceivePackageTimer();
        // Clears the partial buffer under the same monitor that processTxCharacteristic holds, so
        // a clear can't interleave with adding a chunk.
        receiveTimeoutDisposable = Observable.just(true).observeOn(Schedulers.io()).delay(receiveTimeout, TimeUnit.MILLISECONDS).subscribe(aBoolean -> {
            synchronized (NavBleService.this) {
                if (blePackageBuffer != null) {
                    blePackageBuffer.clearBuffer();
                }
            }
        });
    }

    private synchronized boolean sendDataToRxCharacteristic() {
        // First tries to go on with the current package; when that wrote a chunk, nothing more is
        // done.
        if (currentSendPackage != null) {
            boolean isHasAnyEmptyPosition = writeCurrentPackageToRxCharacteristic();
            if (isHasAnyEmptyPosition) {
                return isHasAnyEmptyPosition;
            }
        }

        // Evaluated as (current exists and not fully sent) or queue empty: an unfinished package
        // blocks the queue, and an empty queue leaves nothing to send.
        if (currentSendPackage != null && !currentSendPackage.isFullySent() || sendPackagesQueue.isEmpty()) {
            return false;
        }
        // The previous package is finished or was dropped, so the head of the queue becomes
        // current.
        currentSendPackage = sendPackagesQueue.remove();
        return writeCurrentPackageToRxCharacteristic();
    }

    private synchronized boolean writeCurrentPackageToRxCharacteristic() {
        try {
            stopSendPackageTimer();
            // Nothing is written while there is no connection, no package, or the package is
            // already fully sent.
            if (mBluetoothGatt == null || currentSendPackage == null || currentSendPackage.isFullySent()) {
                return false;
            }

            byte[] packToSend = currentSendPackage.getCurrentSendBytes();
            if (packToSend == null || packToSend.length == 0) {
                return false;
            }
            // A missing COM port service throws here, and the catch below drops the package.
            BluetoothGattCharacteristic characteristic = mBluetoothGatt.getService(GattAttributes.UUID_COM_PORT).getCharacteristic(GattAttributes.UUID_COM_PORT_RX);
            int writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
            // See CHECK_PACKAGE_COUNT for how the write type is chosen.
            if (sendPackageCounter > CHECK_PACKAGE_COUNT) {
                writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
                sendPackageCounter = 0;
            } else sendPackageCounter++;

            characteristic.setWriteType(writeType);
            characteristic.setValue(packToSend);

            // The package counter moves on only when the write was accepted; otherwise the send
            // timer retries the same chunk.
            boolean status = mBluetoothGatt.writeCharacteristic(characteristic);
            if (status) {
                currentSendPackage.incrementPackageCounter();
            }
            // Returns true whenever a write was attempted, even if writeCharacteristic returned
            // false.
            startSendPackageTimer();
            return true;
        } catch (Exception e) {
            // Any exception drops the current package, so the next call moves to the queue.
            currentSendPackage = null;
        }
        return false;
    }

    //endregion Send/Receive Command

    @Override
    public void onCreate() {
        super.onCreate();
        // isAlive must be true before initialize() and before any callback can run.
        isAlive = true;
        ((NavApp) getApplication()).getApplicationComponent().inject(this);
        // Dependencies must be injected first, because initialize() uses context and
        // notificationUtils.
        initialize();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a session device there is nothing to connect to, so the service stops itself
        // through the static helper.
        if (sessionRepository.getSessionDevice() == null) {
            stop(context);
        } else {

            sessionDevice = sessionRepository.getSessionDevice();
            mBluetoothDeviceAddress = sessionRepository.getSessionDevice().getAddress();

            String name = sessionRepository.getSessionDevice().getName();
            // Shown as a foreground notification before connecting, with a fallback title when the
            // device has no name.
            showConnectNotification(R.mipmap.ic_launcher, name != null ? name : "Device", getString(R.string.text_service_device_state_disconnected), BLE_CONNECTION_CHANNEL_ID, true);
            connect(mBluetoothDeviceAddress);

        }
        // START_NOT_STICKY: the system does not recreate the service after killing it; start()
        // must be called again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before close() so callbacks racing with destruction return early.
        isAlive = false;
        close(mBluetoothGatt);
        // Matches the registration in initialize(); isReceiversRegistered is not checked here.
        unregisterReceiver(mBondStateBroadcastReceiver);
        unregisterReceiver(mBluetoothStateReceiver);
        mBluetoothGatt = null;
        cancelForeground(true);
        notificationUtils.clearNotification();
        stopSelf();
    }

    //endregion Service

    //region DeviceRegisteringService

    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return false;
        // getRunningServices lists the app's own services; both class name and package must match.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) return false;
        for (ActivityManager.RunningServiceInfo service : services) {
            // Requiring the own package excludes a same-named service from another app.
            if (NavBleService.class.getName().equals(service.service.getClassName()) &&
                    context.getPackageName().equals(service.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean start(Context context) {
        // Returns true only if a start was requested; an already running service is left alone.
        if (!isRunning(context)) {
            context.startService(new Intent(context, NavBleService.class));
            return true;
        }
        return false;
    }

    public static boolean stop(Context context) {
        // Returns false when the service was not running, so stopService is not called.
        if (isRunning(context)) {
            context.stopService(new Intent(context, NavBleService.class));
            return true;
        }
        return false;
    }
    //endregion DeviceRegisteringService

    //region Notification

    private void showConnectNotification(int smallIcon, String title, String message, String bluetoothChannelId, boolean isForeground) {
        // The notification is posted under the shared ID, so it replaces the previous status
        // notification.
        Notification notification = notificationUtils.getNotification(smallIcon, null, title, message, 2, 1, bluetoothChannelId);
        notificationUtils.notifyNotification(notification, BLE_CONNECTION_NOTIFICATION_ID);
        if (isForeground) {
            // Only calls with isForeground true promote the service to the foreground; other calls
            // just update the text.
            startForeground(BLE_CONNECTION_NOTIFICATION_ID, notification);
        }
    }
    //endregion Notification
}

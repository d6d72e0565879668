/*
 * Pairs and unpairs Bluetooth devices as RxJava streams of BondStatus. bond first reads the
 * current bond state. A bonded device completes at once, a device already bonding fails, and an
 * unbonded device gets a receiver for bond-state and pairing-request broadcasts, registered before
 * createBond is called. That receiver stays registered until the stream ends or is disposed, which
 * unregisters it. removeBond looks for the device among the adapter's bonded devices and calls
 * removeBond on it by reflection.
 */
package ru.melritra.pandoranav.data.manager.bond;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposables;

import java.lang.reflect.InvocationTargetException;

import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;

public class BondManager {

    /**
     * Maps framework bond-state ints to BondStatus: BOND_BONDING becomes BONDING and BOND_BONDED
     * becomes BONDED. Anything else becomes NONE, including BOND_NONE and the -1 default used when
     * the extra is missing.
     */
    private static final ObservableTransformer<Integer, BondStatus> BOND_STATUS_TRANSFORMER = observable -> observable.map(integer -> {
        switch (integer) {
            case BluetoothDevice.BOND_BONDING:
                return BondStatus.BONDING;
            case BluetoothDevice.BOND_BONDED:
                return BondStatus.BONDED;
            default:
                return BondStatus.NONE;
        }
    });

    private final Context context;

    public BondManager(@ApplicationContext Context context) {
        this.context = context;
    }

    private static boolean createBondCompat(BluetoothDevice bluetoothDevice)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // createBond is public from KitKat (API 19). On older versions the method of the same name
        // is looked up and invoked by reflection, which throws if it is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return bluetoothDevice.createBond();
        } else {
            return (Boolean) bluetoothDevice.getClass()
                    .getMethod("createBond")
                    .invoke(bluetoothDevice);
        }
    }

    private static Observable<Pair<Context, Intent>> observeBroadcast(Context context,
                                                                      IntentFilter... intentFilters) {

        // Each subscription creates its own receiver and registers it for every filter, and
        // disposing unregisters it. The stream never completes on its own; only downstream
        // operators end it.
        return Observable.create(subscriber -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    subscriber.onNext(Pair.create(context, intent));
                }
            };
            for (IntentFilter intentFilter : intentFilters) {
                context.registerReceiver(receiver, intentFilter);
            }
            subscriber.setDisposable(Disposables.fromAction(() -> context.unregisterReceiver(receiver)));
        });
    }

    private static Observable<Integer> observeDeviceBonding(Context context,
                                                            BluetoothDevice bluetoothDevice) {
        return observeBroadcast(context, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED),
                new IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST))
                .filter(intentPair -> intentPair.second.<BluetoothDevice>getParcelableExtra(
                        BluetoothDevice.EXTRA_DEVICE).equals(bluetoothDevice))
                .map(intentPair -> intentPair.second.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1))
                .skipWhile(integer -> integer != BluetoothDevice.BOND_BONDING)
                .takeUntil(integer -> integer == BluetoothDevice.BOND_BONDED
                        || integer == BluetoothDevice.BOND_NONE);
    }

    private static boolean removeBondCompat(BluetoothDevice bluetoothDevice)
            throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Always reached by reflection, with no version branch; the Boolean cast unboxes whatever
        // the method returns.
        return (Boolean) bluetoothDevice.getClass().getMethod("removeBond").invoke(bluetoothDevice);
    }

    public Observable<BondStatus> bond(BluetoothDevice bluetoothDevice) {
        // bondStatus emits exactly one value, so the switch runs once per subscription,
        // synchronously inside create.
        return Observable.create(emitter -> bondStatus(bluetoothDevice).subscribe(bondStatus -> {
            switch (bondStatus) {
                case BONDING:
                    emitter.onError(new Exception("device is already in the process of bonding"));
                    break;
                case NONE:
                    // The listener is attached before createBond, so the BONDING broadcast that
                    // follows cannot be missed. Its values, errors and completion are forwarded,
                    // and disposing the outer stream disposes it, which unregisters the receiver.
                    emitter.setDisposable(observeDeviceBonding(context, bluetoothDevice).compose(BOND_STATUS_TRANSFORMER)
                            .subscribe(emitter::onNext, emitter::onError, emitter::onComplete));
                    boolean bonding;
                    try {
                        bonding = createBondCompat(bluetoothDevice);
                        // A false return means bonding did not start. The error terminates the
                        // emitter, which also disposes the listener set above.
                        if (!bonding) {
                            emitter.onError(
                                    new Exception("Can't initiate a bonding operation!"));
                        }
                    } catch (Exception e) {
                        emitter.onError(new Exception(e));
                    }

                    break;
                case BONDED:
                    // Already bonded: emits BONDED once and completes without registering any
                    // receiver.
                    emitter.onNext(BondStatus.BONDED);
                    emitter.onComplete();
                    break;
            }

        }));
    }

    /**
     * A one-shot snapshot of the current bond state; it does not follow later changes.
     */
    public Observable<BondStatus> bondStatus(BluetoothDevice bluetoothDevice) {
        return Observable.just(bluetoothDevice.getBondState()).compose(BOND_STATUS_TRANSFORMER);
    }

    public Observable<BondStatus> removeBond(BluetoothDevice bluetoothDevice) {
        // defer runs the bonded-device scan on each subscription, not when removeBond is called.
        return Observable.defer(() -> {
            // Uses the default adapter. Only a device whose address appears in the bonded set is
            // unbonded, so a device that is not bonded simply yields NONE.
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter()
                    .getBondedDevices()) {
                if (device.getAddress().equals(bluetoothDevice.getAddress())) {
                    try {
                        boolean bonding = removeBondCompat(bluetoothDevice);
                        if (!bonding) {
                            return Observable.error(
                                    new Exception("Can't delete the bonding for this device!"));
                        }
                    } catch (Exception e) {
                        return Observable.error(new Exception(e));
                    }
                }
            }
            // Reached when no address matched or when removeBondCompat returned true. It emits
            // NONE right away, without waiting for any bond-state broadcast.
            return Observable.just(BondStatus.NONE);
        });
    }
}

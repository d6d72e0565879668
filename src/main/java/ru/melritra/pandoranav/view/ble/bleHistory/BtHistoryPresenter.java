/*
 * Loads a device's location history over Bluetooth in two steps and shows it in the view. A call
 * to loadTelemetry(-1) asks the device for its last position id, and the matching response
 * triggers a GetPosotionHistory request for that id. History responses come back as EventBus
 * events, are decoded by the mapper off the main thread, appended to the locationPoints cache, and
 * converted into item models for the view. The BLE state is read from the view on attach and on
 * each state event, and it gates every load. Picking a point saves it, or its whole cached track,
 * to the session repository before the map or track screen opens.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import android.content.Context;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetLastPositionId;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.GetPosotionHistory;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceDataEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.data.mapper.LocationPointListMapper;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.mapper.BtCmdErrorMapper;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.Converter;
import ru.melritra.pandoranav.view.adapter.viewModel.history.HistoryItemModel;

public class BtHistoryPresenter<V extends BtHistoryMvpView> extends MvpBasePresenter<V> implements IBtHistoryPresenter {

    /**
     * Sent as the single byte that follows the 4-byte id in every history request payload.
     */
    private final int TELEMETRY_NUMBER = 8;

    /**
     * Holds every point decoded since the last reset; it is cleared on a full reload and on
     * disconnect, and it is the source for point and track lookups.
     */
    private List<LocationPoint> locationPoints;
    /**
     * Reused 4-byte scratch buffer for decoding the last position id, so it must be cleared before
     * each use.
     */
    private ByteBuffer intByteBuffer;
    /**
     * Stays null until attachView runs, and until then loadTelemetry returns early because null
     * never equals STATE_READY_BASE_MODE.
     */
    private BleState state;

    private SessionRepository sessionRepository;
    private Context context;
    private LocationPointListMapper pointListMapper;
    private BtCmdErrorMapper errorMapper;

    public BtHistoryPresenter(@ApplicationContext Context context,
                              SessionRepository sessionRepository,
                              LocationPointListMapper pointListMapper,
                              BtCmdErrorMapper errorMapper) {
        this.context = context;
        this.pointListMapper = pointListMapper;
        this.sessionRepository = sessionRepository;
        this.errorMapper = errorMapper;

        locationPoints = new ArrayList<>();
        intByteBuffer = ByteBuffer.allocate(4);
    }

    /**
     * Produces one item per point in list order, with pos counting 0, 1, 2 and so on; the map URL
     * puts longitude before latitude, and Locale.ENGLISH keeps a decimal point on any device, so
     * lat 55.75 and lon 37.62 format as "37.620000,55.750000".
     */
    private List<HistoryItemModel> convertToAdapterData(List<LocationPoint> locationPoints) {
        List<HistoryItemModel> items = new ArrayList<>();
        int pos = 0;

        for (LocationPoint point : locationPoints) {
            items.add(new HistoryItemModel(pos, point.getPointId(), point.getTrackId(),
                    point.getPointFlags(), point.getTime(), point.getLatitude(), point.getLongitude(),
                    point.getKnotSpeed(), point.getPath(), point.getPrecision(),
                    point.getTemperature(),
                    String.format(Locale.ENGLISH,
                            "https://static-maps.yandex.ru/1.x/?lang=%s&ll=%.6f,%.6f&z=18&l=map&pt=%.6f,%.6f,pm2orgl",
                            Locale.getDefault().getLanguage(), point.getLongitude(),
                            point.getLatitude(),
                            point.getLongitude(), point.getLatitude())));


            pos += 1;
        }

        return items;
    }

    /**
     * Returns null when the cache is empty, otherwise a possibly empty list of matching points in
     * cache order.
     */
    private List<LocationPoint> getTrackPoints(long trackId) {
        if (locationPoints.isEmpty()) {
            return null;
        }

        List<LocationPoint> points = new ArrayList<>();

        for (LocationPoint point : locationPoints) {
            if (point.getTrackId() == trackId) {
                points.add(point);
            }
        }

        return points;
    }

    /**
     * A full reload starts only when the cache is empty, so a ready state does not refetch points
     * that are already held.
     */
    private void processBleState(BleState state) {
        switch (state) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                if (locationPoints.isEmpty()) {
                    loadTelemetry(-1);
                }
                break;
            default:
                setLostConnectionLayout();
        }
    }

    /**
     * Conversion runs on the io scheduler and the result is delivered on the main thread, where
     * the view may be touched.
     */
    private void processPoints(List<LocationPoint> data) {
        Observable.just(data)
                .map(locationPoints -> convertToAdapterData(locationPoints))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (items != null) {
                        ifViewAttached(view -> {
                            view.setData(items);
                            view.showContent();
                        });
                    } else {
                        this.loadTelemetry(-1);
                    }
                }, throwable -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }

    /**
     * Decoding runs on the io scheduler, but the append to locationPoints happens in the
     * subscriber on the main thread; the view then receives only this newly decoded batch, not the
     * whole cache.
     */
    private void processResponse(BleResponsePackage brp) {
        Observable.just(brp)
                .map(blePackage -> pointListMapper.mapDirect(brp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        locationPoints.addAll(data);
                        processPoints(data);
                    } else {
                        this.loadTelemetry(-1);
                    }
                }, throwable -> ifViewAttached(view -> view.showMessage(R.string.error_bt_convert_data)));
    }

    private void sendCommand(BaseCommand command) {
        // Commands go out through the view, so a command is dropped when no view is attached.
        ifViewAttached(view -> view.sendCommand(command));
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);

        // The registration check stops a repeated attach from registering the presenter twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This runs after super.attachView, so requestBleState reads the state from the newly
        // attached view.
        state = requestBleState();
    }

    @Override
    public void detachView() {
        super.detachView();

        // Unregistering stops the presenter from handling events while no view is attached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void getServiceDataEvent(ServiceDataEvent event) {
        // Only "DATA_TYPE_RESPONSE" events are handled, and any other type is ignored.
        switch (event.getType()) {
            case "DATA_TYPE_RESPONSE":
                BleResponsePackage blePackage = (BleResponsePackage) event.getBlePackage();

                // A non-zero device error shows the mapped message, restores the content, and
                // stops processing this package.
                if (blePackage.getError() != 0) {
                    ifViewAttached(view -> {
                        view.showMessage(errorMapper.mapDirect((int) blePackage.getError()));
                        view.showContent();
                    });
                    return;
                }

                switch (blePackage.getCommandCode()) {

                    case GET_LAST_POS_ID_RESPONSE:
                        // The payload must be exactly 4 bytes: the buffer's capacity is 4, and
                        // getInt needs all four; flip makes them readable from position 0.
                        intByteBuffer.clear();
                        intByteBuffer.put(blePackage.getData()).order(ByteOrder.LITTLE_ENDIAN).flip();
                        int lastTrackId = intByteBuffer.getInt();
                        // Requests history starting at the reported id, using the payload layout
                        // id plus count byte that loadTelemetry also builds.
                        byte[] data = ArrayUtils.concatenateTwoByteArrays(Converter.intToByteArray(lastTrackId, ByteOrder.LITTLE_ENDIAN), new byte[]{TELEMETRY_NUMBER});
                        sendCommand(new GetPosotionHistory(data));
                        break;

                    case GET_POSITION_HISTORY_RESPONSE:
                        processResponse(blePackage);
                        break;
                }
                break;
        }
    }

    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent event) {
        // The cached state is refreshed from the view, while the switch below acts on the state
        // carried by the event.
        state = requestBleState();

        switch (event.getBleState()) {
            case STATE_READY_BASE_MODE:
                hideLostConnectionLayout();
                ifViewAttached(view -> {
                    // On ready, the view is asked to load instead of the presenter loading
                    // directly.
                    view.loadData(true);
                });
                break;
            case STATE_DISCONNECTED:
                setLostConnectionLayout();
                // Clearing the cache on disconnect means a later ready state begins from an empty
                // history.
                locationPoints.clear();
                break;
        }
    }

    //<editor-fold desc="IBtHistoryPresenter">
    @Override
    public void hideLostConnectionLayout() {
        ifViewAttached(view -> view.showContent());
    }

    @Override
    public void loadTelemetry(long trackId) {
        // No command is sent unless the cached state is ready.
        if (state != BleState.STATE_READY_BASE_MODE) {
            return;
        }

        // A value of -1 means "start from the latest": the cache is reset and the device is asked
        // for its last id, and the response handler then requests the history; any other id is
        // narrowed to int and requested directly.
        if (trackId == -1) {
            locationPoints.clear();
            sendCommand(new GetLastPositionId());
        } else {
            byte[] data = ArrayUtils.concatenateTwoByteArrays(Converter.intToByteArray((int) trackId, ByteOrder.LITTLE_ENDIAN), new byte[]{TELEMETRY_NUMBER});
            sendCommand(new GetPosotionHistory(data));
        }
    }

    @Override
    public void prepareEventActivity(long pointId) {
        if (locationPoints == null || locationPoints.isEmpty()) {
            return;
        }

        LocationPoint locationPoint = null;

        // The loop does not stop at the first match, so if ids repeat, the last matching point
        // wins.
        for (LocationPoint point : locationPoints) {
            if (point.getPointId() == pointId) {
                locationPoint = point;
            }
        }

        if (locationPoint == null) {
            return;
        }

        // track id 0xFFFF marks a single point that belongs to no track
        if (locationPoint.getTrackId() == 0xFFFF) {
            sessionRepository.saveSelectPoint(locationPoint);
            ifViewAttached(view -> {
                view.startHistoryMapActivity();
            });
        } else {
            // The whole cached track is saved for the track screen, together with the selected point.
            List<LocationPoint> points = getTrackPoints(locationPoint.getTrackId());
            if (points == null || points.isEmpty()) {
                return;
            }

            sessionRepository.saveSelectTrack(points);
            sessionRepository.saveSelectPoint(locationPoint);
            ifViewAttached(view -> {
                view.startTrackActivity();
            });
        }
    }

    @Override
    public BleState requestBleState() {
        // Falls back to STATE_DISCONNECTED when no view is attached, so loadTelemetry does nothing
        // while detached.
        if (isViewAttached()) {
            return getView().getBleState();
        } else {
            return BleState.STATE_DISCONNECTED;
        }
    }

    @Override
    public void setLostConnectionLayout() {
        // The lost-connection state is shown through the view's error display, with the message
        // text taken from resources.
        ifViewAttached(view -> view.showError(new Throwable(context.getString(R.string.text_nav_disconnect)), false));
    }
    //</editor-fold>

}

/*
 * A Mosby loading/content/error screen that shows editable ItemViewModel settings in a
 * RecyclerView inside a SwipeRefreshLayout. Loading, both first time and on pull-to-refresh, goes
 * to the presenter's loadTelemetries, and each edited row goes back through updateTelemetry. The
 * presenter reaches the BLE link only through this view's connect, sendCommand, getBleState and
 * getDeviceIdentifier, which delegate to the bleListener inherited from the base fragment. The
 * shown list is kept across configuration changes by a retaining view state, and EventBus events
 * are received only between onResume and onPause.
 */
package ru.melritra.pandoranav.view.ble.prehaterSettings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.BtSaveSettingEvent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.TelemetrySettingAdapter;
import ru.melritra.pandoranav.view.adapter.component.ItemViewListener;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;

public class PreheaterSettingsFragment extends BaseBleLceFragment<SwipeRefreshLayout, List<ItemViewModel>, PreheaterSettingsMvpView<List<ItemViewModel>>, PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>>>
        implements PreheaterSettingsMvpView<List<ItemViewModel>>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by injectDependencies; getData reads its items, so the adapter also holds the data the
     * view state keeps.
     */
    @Inject
    public TelemetrySettingAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public PreheaterSettingsPresenter<PreheaterSettingsMvpView<List<ItemViewModel>>> createPresenter() {
        // The presenter comes from the application component rather than being constructed here,
        // so its scope is decided by that component.
        return NavApp.getInstance().getApplicationComponent().getPreheaterSettingsPresenter();
    }

    @Override
    public int getTitleRes() {
        return R.string.text_title_preheater;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored: a swipe and the first load issue the same request.
        presenter.loadTelemetries();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // contentView is the SwipeRefreshLayout given as the first type argument, so a pull
        // gesture calls onRefresh below.
        contentView.setOnRefreshListener(this);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.setAdapter(adapter);
        // Every value a row reports is passed straight to the presenter as the whole model.
        adapter.setSettingListener(new ItemViewListener() {
            @Override
            public void onValueChanged(ItemViewModel model) {
                presenter.updateTelemetry(model);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_bt_settings;
    }

    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    @Override
    public LceViewState<List<ItemViewModel>, PreheaterSettingsMvpView<List<ItemViewModel>>> createViewState() {
        // The fragment instance survives configuration changes, and RetainingLceViewState keeps a
        // reference to the list in memory instead of parcelling it.
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Nullable
    @Override
    public List<ItemViewModel> getData() {
        // Null before injection has run; otherwise the view state saves whatever rows the adapter
        // holds at that moment.
        return adapter != null ? adapter.getItems() : null;
    }

    @Override
    public void setData(List<ItemViewModel> data) {
        // A null list leaves the current rows and any running refresh spinner untouched.
        if (data != null) {
            contentView.setRefreshing(false);
            // Clearing before adding replaces the list instead of appending a duplicate set of
            // rows.
            adapter.clearItems();
            adapter.addItems(data);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The raw exception message is shown, so an exception without a message gives a null text.
        return e.getMessage();
    }

    @Override
    public void onRefresh() {
        // A refresh arriving before injection is ignored rather than failing on a null adapter.
        if (adapter == null) {
            return;
        }
        // Old rows are removed at once, so the list stays empty until setData delivers the reload.
        adapter.clearItems();
        loadData(true);
    }

    @Override
    public void showMessage(int resId) {
        String message = getString(resId);
        Snackbar.make(contentView, message, Snackbar.LENGTH_LONG).show();
    }

    @Nullable
    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        bleListener.write(command);
    }

    @Nullable
    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unregister in onPause; EventBus rejects registering the same subscriber
        // twice, so the two must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
    }

    @Subscribe
    public void getBtSaveSettingEvent(BtSaveSettingEvent event) {
        // No command currently needs handling on this screen
        switch (event.getBleRequestCommand()) {

        }
    }

    @OnClick(R.id.errorView)
    public void reconnect() {
        connect();
    }
}

/*
 * Shows the connected device's manufacture details and a list of settings sections, and opens the
 * fragment for the section the user taps. loadData hides the content and asks the presenter for
 * the manufacture record; setData fills the text fields and reveals the content again. The
 * showNav11Settings, showNav12Settings, showAccelSettings and showAccelBluetoothSettings methods
 * each replace the section list. A tapped item's list position decides which fragment is pushed,
 * so every list must keep its entries in the order the click switch expects. Connecting, state
 * queries and command writes all go through the bleListener inherited from the base fragment.
 */
package ru.melritra.pandoranav.view.ble.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import icepick.State;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.util.DrawableUtils;
import ru.melritra.pandoranav.util.UiUtils;
import ru.melritra.pandoranav.view.adapter.DefaultAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.adapter.viewModel.SettingViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;
import ru.melritra.pandoranav.view.ble.accelerSettings.AccelSettingsFragment;
import ru.melritra.pandoranav.view.ble.coordSettings.CoordSettingsFragment;
import ru.melritra.pandoranav.view.ble.mainSettings.MainBtSettingsFragment;
import ru.melritra.pandoranav.view.ble.periphSettings.PeripheralDeviceSettingsFragment;
import ru.melritra.pandoranav.view.ble.phoneSettings.PhoneSettingsFragment;
import ru.melritra.pandoranav.view.ble.prehaterSettings.PreheaterSettingsFragment;

public class BtSettingsFragment extends BaseBleLceFragment<LinearLayout, BleManufacture, BtSettingsMvpView<BleManufacture>, BtSettingsPresenter<BtSettingsMvpView<BleManufacture>>> implements BtSettingsMvpView<BleManufacture> {

    /**
     * Set through the activity component in injectDependencies; every list builder clears and
     * refills this one adapter.
     */
    @Inject
    public DefaultAdapter adapter;

    @BindView(R.id.serialNumber)
    public TextView serialNumber;

    @BindView(R.id.firmwareDeviceModel)
    public TextView firmwareDeviceModel;

    @BindView(R.id.deviceModel)
    public TextView deviceModel;

    @BindView(R.id.productionTime)
    public TextView productTime;

    @BindView(R.id.loaderVersion)
    public TextView loaderVersion;

    @BindView(R.id.baseVersion)
    public TextView baseVersion;

    @BindView(R.id.compileTime)
    public TextView compileTime;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Icepick saves this in the instance state, and getData hands it to the LCE view state.
     */
    @State
    public BleManufacture manufacture;

    /**
     * Created in initLayout, so setData must not run before initLayout. It uses the default locale
     * and time zone.
     */
    private SimpleDateFormat currentTimeFormat;

    /**
     * Holds the list last passed to the adapter; each builder replaces it with a fresh list rather
     * than editing the old one.
     */
    public List<ItemViewModel> items = null;

    @Override
    public BleManufacture getData() {
        return manufacture;
    }

    /**
     * The connection is driven entirely by the inherited bleListener; the reconnect button reuses
     * this path.
     */
    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    /**
     * Bound to the layout's reconnect button; pressing it retries the connection and does not
     * reload the data.
     */
    @OnClick(R.id.button_reconnect)
    public void reconnect() {
        connect();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        bleListener.write(command);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_bt_settings;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_settings;
    }

    @Override
    public void showMessage(int messageRes) {
        // Uses contentView as the Snackbar anchor, so the content view must already exist.
        Snackbar.make(contentView, getString(messageRes), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public BtSettingsPresenter<BtSettingsMvpView<BleManufacture>> createPresenter() {
        // The presenter comes from the application-level component, while the adapter is injected
        // through the activity component.
        return NavApp.getInstance().getApplicationComponent().getBtSettingsPresenter();
    }

    /**
     * pullToRefresh is ignored. The content stays hidden until setData makes it visible again.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        contentView.setVisibility(View.GONE);
        presenter.loadManufacture();
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Shows the exception's own message, which is null for exceptions created without one.
        return e.getMessage();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        // The divider takes its orientation from the layout manager, so it always matches the
        // vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        recyclerView.setAdapter(adapter);
        // Shared by both timestamp fields in setData.
        currentTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // The default three sections are shown first, until one of the show methods replaces them.
        initRecyclerData();
        adapter.setOnItemClick(new DefaultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ItemViewModel model) {
                // The position follows list order. For example, a tap on the fourth row gives
                // position 3, which opens AccelSettingsFragment titled with the tapped model's
                // title. A position with no case does nothing. The cast holds because every list
                // here contains only SettingViewModel items.
                switch (position) {
                    case 0:
                        pushFragment(new MainBtSettingsFragment(), ((SettingViewModel) model).getTitleId());
                        break;
                    case 1:
                        pushFragment(new PhoneSettingsFragment(), ((SettingViewModel) model).getTitleId());
                        break;
                    case 2:
                        pushFragment(new CoordSettingsFragment(), ((SettingViewModel) model).getTitleId());
                        break;
                    case 3:
                        pushFragment(new AccelSettingsFragment(), ((SettingViewModel) model).getTitleId());
                        break;
                    case 4:
                        pushFragment(new PeripheralDeviceSettingsFragment(), ((SettingViewModel) model).getTitleId());
                        break;
                    case 5:
                        pushFragment(new PreheaterSettingsFragment(), ((SettingViewModel) model).getTitleId());
                        break;
                }
            }
        });
    }

    /**
     * Default list of main, phone and coordinate settings at positions 0 to 2.
     */
    private void initRecyclerData() {
        items = new ArrayList<>();
        // In every list here, the first argument equals the row's position, which the click switch
        // relies on.
        items.add(new SettingViewModel(0,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_main_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_main_settings));
        items.add(new SettingViewModel(1,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_phone_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_phones));
        items.add(new SettingViewModel(2,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_coord_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_coord));
        // Clearing first keeps the entries from piling up when the list is rebuilt.
        adapter.clearItems();
        adapter.addItems(items);
    }

    /**
     * Five sections at positions 0 to 4: the default three plus accelerometer and
     * peripheral-device settings.
     */
    @Override
    public void showNav11Settings() {
        items = new ArrayList<>();
        items.add(new SettingViewModel(0,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_main_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_main_settings));
        items.add(new SettingViewModel(1,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_phone_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_phones));
        items.add(new SettingViewModel(2,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_coord_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_coord));
        items.add(new SettingViewModel(3,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_accel_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_accel));
        items.add(new SettingViewModel(4,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_token_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_peripheral_device));
        adapter.clearItems();
        adapter.addItems(items);
    }

    /**
     * Builds the same five sections, in the same order, as showNav11Settings.
     */
    @Override
    public void showAccelBluetoothSettings() {
        items = new ArrayList<>();
        items.add(new SettingViewModel(0,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_main_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_main_settings));
        items.add(new SettingViewModel(1,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_phone_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_phones));
        items.add(new SettingViewModel(2,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_coord_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_coord));
        items.add(new SettingViewModel(3,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_accel_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_accel));
        items.add(new SettingViewModel(4,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_token_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_peripheral_device));
        adapter.clearItems();
        adapter.addItems(items);
    }

    /**
     * Four sections at positions 0 to 3: the default three plus accelerometer settings, without
     * the peripheral-device entry.
     */
    @Override
    public void showAccelSettings() {
        items = new ArrayList<>();
        items.add(new SettingViewModel(0,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_main_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_main_settings));
        items.add(new SettingViewModel(1,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_phone_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_phones));
        items.add(new SettingViewModel(2,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_coord_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_coord));
        items.add(new SettingViewModel(3,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_accel_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_accel));
        adapter.clearItems();
        adapter.addItems(items);
    }

    /**
     * The full list of six sections at positions 0 to 5; only this list reaches case 5 of the
     * click switch.
     */
    @Override
    public void showNav12Settings() {
        items = new ArrayList<>();
        items.add(new SettingViewModel(0,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_main_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_main_settings));
        items.add(new SettingViewModel(1,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_phone_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_phones));
        items.add(new SettingViewModel(2,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_coord_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_coord));
        items.add(new SettingViewModel(3,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_accel_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_accel));
        items.add(new SettingViewModel(4,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_token_settings,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_peripheral_device));
        // Position 5 is the preheater entry, which matches case 5 in the click switch.
        items.add(new SettingViewModel(5,
                DrawableUtils.changeDrawableResTint(getContext(), R.drawable.ic_preheater,
                        UiUtils.getInstance().getColor(getContext(), R.color.colorPrimary)), R.string.text_title_preheater));
        adapter.clearItems();
        adapter.addItems(items);
    }

    @Override
    public void setData(BleManufacture data) {
        // Stored first, so getData returns this record to the view state.
        manufacture = data;
        // A null record would fail here, because every field is read without a check.
        serialNumber.setText(new String(manufacture.getSerialNumber()));
        firmwareDeviceModel.setText(new String(manufacture.getFirmwareDeviceModel()));
        deviceModel.setText(new String(manufacture.getDeviceModel()));
        // Both timestamps go through currentTimeFormat, which initLayout must already have
        // created.
        productTime.setText(currentTimeFormat.format(manufacture.getProductionTime()));
        loaderVersion.setText(new String(manufacture.getLoaderVersion()));
        baseVersion.setText(new String(manufacture.getBaseVersion()));
        compileTime.setText(currentTimeFormat.format(manufacture.getCompileTime()));
        // Reverses the hiding done in loadData.
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public LceViewState<BleManufacture, BtSettingsMvpView<BleManufacture>> createViewState() {
        // Keeps the fragment instance across configuration changes. RetainingLceViewState holds
        // the data in memory instead of in a Bundle, and depends on this retained instance.
        setRetainInstance(true);
        return new RetainingLceViewState<>();
    }

    @Override
    public void onNewViewStateInstance() {
        super.onNewViewStateInstance();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
    }
}

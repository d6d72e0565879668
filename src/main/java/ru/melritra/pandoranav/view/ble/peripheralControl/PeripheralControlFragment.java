/*
 * Shows peripheral devices (token, relay and RHM rows) in a RecyclerView and lets the user toggle
 * pairing, update or delete a device, and reconnect. As the MVP view, it receives a
 * PeripheralControlViewModel through setData from the presenter, which comes from the application
 * component. setData replaces the adapter items and relabels the pairing button. connect,
 * sendCommand, getBleState and getDeviceIdentifier all delegate to bleListener. Clicking a row
 * opens a SelectIntSettingListDialog, and the user's choice goes back to the presenter together
 * with that device's address.
 */
package ru.melritra.pandoranav.view.ble.peripheralControl;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState;
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.view.adapter.DefaultAdapter;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRelayModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobRhmModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ImmobTokenModel;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;
import ru.melritra.pandoranav.view.base.view.BaseBleLceFragment;
import ru.melritra.pandoranav.view.dialog.SelectIntSettingListDialog;

public class PeripheralControlFragment
        extends BaseBleLceFragment<RelativeLayout, PeripheralControlViewModel, PeripheralControlMvpView<PeripheralControlViewModel>, PeripheralControlPresenter<PeripheralControlMvpView<PeripheralControlViewModel>>>
        implements PeripheralControlMvpView<PeripheralControlViewModel>, DefaultAdapter.OnItemClickListener {

    /**
     * Values of the dialog items. The dialog callbacks switch on them, so the two values must stay
     * distinct.
     */
    private final int UPDATE_DEVICE_ID = 0;
    private final int DELETE_DEVICE_ID = 1;

    /**
     * Injected in injectDependencies and attached to the list in initLayout, so injection has to
     * happen first.
     */
    @Inject
    public DefaultAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.pairingButton)
    public AppCompatButton pairingButton;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layout);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Row clicks arrive in onItemClick.
        adapter.setOnItemClick(this);
    }

    @OnClick(R.id.pairingButton)
    public void onPairinngClick() {
        // The presenter toggles pairing; the button label set in setData shows which way the
        // toggle will go.
        presenter.controlPairing();
    }

    @OnClick(R.id.errorView)
    public void reconnect() {
        // Clicking the error view retries the BLE connection through bleListener.
        connect();
    }

    @Override
    public void connect() {
        bleListener.tryConnect();
    }

    @Override
    public void sendCommand(BaseCommand command) {
        bleListener.write(command);
    }

    @Override
    public BleState getBleState() {
        return bleListener.getBleState();
    }

    @Override
    public void showMessage(int messageRes) {
        Snackbar.make(contentView, getString(messageRes), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public DeviceIdentifier getDeviceIdentifier() {
        return bleListener.getDeviceIdentifiers();
    }

    @Override
    public void showSearchDevice() {
        // Logs out through the listener, then closes the host activity.
        mListener.logout();
        getActivity().finish();
    }

    @Override
    public void onItemClick(int position, ItemViewModel itemViewModel) {
        // Builds an action dialog for token, relay and RHM rows and ignores other row types.
        // Update is offered only when the device reports connected, and Delete is always offered,
        // so a disconnected relay gets a dialog with Delete alone. The chosen value is mapped to
        // presenter.deleteDevice or updateDevice with the address of the clicked model.
        DialogFragment dialogFragment;
        List<SelectIntSettingListDialog.DialogSelectIntItem> itemDialogList;
        if (itemViewModel instanceof ImmobTokenModel) {
            final ImmobTokenModel tokenModel = (ImmobTokenModel) itemViewModel;
            // Tokens with mobile status open no dialog at all.
            if (tokenModel.getStatus().isMobile()) return;
            itemDialogList = new ArrayList<>();
            if (tokenModel.getStatus().isConnected()) {
                itemDialogList.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_button_update_device, UPDATE_DEVICE_ID));
            }
            itemDialogList.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_button_delete_device, DELETE_DEVICE_ID));
            dialogFragment = SelectIntSettingListDialog.newInstance(getString(R.string.text_immob_token_title), itemDialogList, -1,
                    (selectedItem, selectedIndex) -> {
                        // The address is read from the clicked model when the user picks an item,
                        // not when the dialog is built.
                        switch (selectedItem.getValue()) {
                            case DELETE_DEVICE_ID:
                                presenter.deleteDevice(((ImmobTokenModel) itemViewModel).getAddress());
                                break;

                            case UPDATE_DEVICE_ID:
                                presenter.updateDevice(((ImmobTokenModel) itemViewModel).getAddress());
                                break;
                        }
                    });
            // Shown with the child fragment manager and an empty tag.
            dialogFragment.show(getChildFragmentManager(), "");
        } else if (itemViewModel instanceof ImmobRelayModel) {
            itemDialogList = new ArrayList<>();
            if (((ImmobRelayModel) itemViewModel).getStatus().isConnected()) {
                itemDialogList.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_button_update_device, UPDATE_DEVICE_ID));
            }
            itemDialogList.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_button_delete_device, DELETE_DEVICE_ID));
            dialogFragment = SelectIntSettingListDialog.newInstance(getString(R.string.text_immob_relay_title), itemDialogList, -1,
                    (selectedItem, selectedIndex) -> {
                        switch (selectedItem.getValue()) {
                            case DELETE_DEVICE_ID:
                                presenter.deleteDevice(((ImmobRelayModel) itemViewModel).getAddress());
                                break;

                            case UPDATE_DEVICE_ID:
                                presenter.updateDevice(((ImmobRelayModel) itemViewModel).getAddress());
                                break;
                        }
                    });
            dialogFragment.show(getChildFragmentManager(), "");
        }

        // Checked on its own after the token/relay chain, and builds the same Update/Delete
        // choices under the RHM title.
        if (itemViewModel instanceof ImmobRhmModel) {
            itemDialogList = new ArrayList<>();
            if (((ImmobRhmModel) itemViewModel).getStatus().isConnected()) {
                itemDialogList.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_button_update_device, UPDATE_DEVICE_ID));
            }
            itemDialogList.add(new SelectIntSettingListDialog.DialogSelectIntItem(R.string.text_button_delete_device, DELETE_DEVICE_ID));
            SelectIntSettingListDialog.newInstance(getString(R.string.text_immob_rhm_title), itemDialogList, -1,
                    (selectedItem, selectedIndex) -> {
                        switch (selectedItem.getValue()) {
                            case DELETE_DEVICE_ID:
                                presenter.deleteDevice(((ImmobRhmModel) itemViewModel).getAddress());
                                break;

                            case UPDATE_DEVICE_ID:
                                presenter.updateDevice(((ImmobRhmModel) itemViewModel).getAddress());
                                break;
                        }
                    }).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public int getLayoutRes() {
        // This layout must contain recyclerView, pairingButton and errorView, because the view
        // binding looks them up as required views.
        return R.layout.fragment_token_control;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_peripheral;
    }

    @Override
    public PeripheralControlViewModel getData() {
        return null;
    }

    @Override
    public void setData(PeripheralControlViewModel data) {
        // Items are replaced rather than appended, and data must not be null because its list is
        // read right away.
        adapter.clearItems();
        adapter.addItems(data.getList());

        // The label offers the opposite of the current state: while pairing is enabled, the button
        // shows the disable command.
        pairingButton.setText(data.isEnablePairing() ? R.string.text_immob_token_cmd_disable_pairing : R.string.text_immob_token_cmd_enable_pairing);
        showContent();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is ignored; every load simply asks the presenter for telemetry.
        presenter.loadTelemetry();
    }

    @Override
    public PeripheralControlPresenter<PeripheralControlMvpView<PeripheralControlViewModel>> createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getTokenControlPresenter();
    }

    @Override
    public LceViewState<PeripheralControlViewModel, PeripheralControlMvpView<PeripheralControlViewModel>> createViewState() {
        // The fragment instance is not retained; the LCE view state is held by a
        // RetainingLceViewState instead.
        setRetainInstance(false);
        return new RetainingLceViewState<>();
    }

    @Override
    public String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The Throwable's message is shown as it is, so an error built from a message string
        // displays exactly that text.
        return e.getMessage();
    }
}

/*
 * Drives a firmware update of a Bluetooth LE device from one screen. It makes sure the Bluetooth
 * permissions are granted and the adapter is on, lets the user pick a firmware source, and shows
 * upload progress. Nearly every decision is handed to the presenter, which calls back through the
 * BleNavLoaderMvpView methods to switch between the error view, the source chooser and the update
 * layout. onResume runs the Bluetooth check before the presenter processes its state. isConnected
 * mirrors the last connection layout shown, and enableBtRequested keeps the enable prompt from
 * being launched again until the next pause.
 */
package ru.melritra.pandoranav.view.ble.bleNavLoader;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rubensousa.raiflatbutton.RaiflatButton;
import com.google.android.material.snackbar.Snackbar;

import lj_3d.gearloadinglayout.gearViews.ThreeGearsLayout;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.BleManufacture;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.model.FirmwareFile;
import ru.melritra.pandoranav.util.BuildUtils;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.util.FileUtils;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity;
import ru.melritra.pandoranav.view.base.view.OnBleInteractionListener;

public class BleNavLoaderActivity
        extends BaseMvpActivity<BleNavLoaderMvpView, BleNavLoaderPresenter<BleNavLoaderMvpView>>
        implements BleNavLoaderMvpView, OnBleInteractionListener {

    /**
     * Set by showConnectionLayout and cleared by showDisconnectLayout; onCreateOptionsMenu reads
     * it to choose between the connect and disconnect menu items.
     */
    private boolean isConnected = false;
    /**
     * Guards against repeated enable prompts. It is set when the enable prompt returns a result,
     * or just before it is launched after a permission grant. onPause clears it, so a later resume
     * checks the adapter again.
     */
    private boolean enableBtRequested = false;
    /**
     * Reused buffer for the percentage text in showLoading. It is created in initLayout, so
     * showLoading must not run before that.
     */
    private StringBuilder stringBuilder;

    @BindView(R.id.contentView)
    public LinearLayout contentView;
    @BindView(R.id.errorView)
    public TextView errorView;
    @BindView(R.id.chooserLayout)
    public LinearLayout chooserLayout;
    @BindView(R.id.updateFirmwareLayout)
    public LinearLayout updateFirmwareLayout;
    @BindView(R.id.textCurrentV)
    public TextView textCurrentV;
    @BindView(R.id.textInstallV)
    public TextView textInstallV;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.threeGearsLayout)
    public ThreeGearsLayout threeGearsLayout;
    @BindView(R.id.progressText)
    public TextView progressText;
    @BindView(R.id.updateButton)
    public RaiflatButton updateButton;
    @BindView(R.id.cancelButton)
    public RaiflatButton cancelButton;

    /**
     * Read by checkBluetooth and onRequestPermissionsResult to test isEnabled before prompting.
     */
    @Inject
    public BluetoothAdapter mBluetoothAdapter;

    @Override
    public void goToBleControlActivity() {
        // Finishing after navigating keeps the loader off the back stack, so Back from the control
        // screen does not return here.
        navigator.navigateToControlBtActivity(context);
        finish();
    }

    @Override
    public BleNavLoaderPresenter<BleNavLoaderMvpView> createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getBleLoaderPresenter();
    }

    @Override
    public int getDeviceMode() {
        return 0;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // Keeps the display from timing out while an upload is in progress.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ble_nav_loader);
        setUpToolbar(false);
        stringBuilder = new StringBuilder();
        threeGearsLayout.o();
        // The error view is only shown while disconnected, and tapping it retries the connection
        // through the presenter.
        errorView.setOnClickListener(view -> tryConnect());
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * From API 31, the BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions must be held
     * before the adapter may be asked to enable; older versions go straight to the enable prompt.
     * In both branches the prompt is skipped when the adapter is already on or a prompt was
     * already handled since the last pause.
     */
    private void checkBluetooth() {
        if (BuildUtils.isApiMore31()) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returning here defers the enable request. onRequestPermissionsResult matches
                // REQUEST_BT_PERMISSION_CODE and asks to enable Bluetooth once both permissions
                // are granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                        Constants.REQUEST_BT_PERMISSION_CODE);
                return;
            }

            if (mBluetoothAdapter.isEnabled() || enableBtRequested) return;

            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Constants.REQUEST_ENABLE_BT);
        } else if (!mBluetoothAdapter.isEnabled() && !enableBtRequested) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Constants.REQUEST_ENABLE_BT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_ENABLE_BT is the Bluetooth enable request. REQUEST_FILE_SELECT is the file
        // picker opened by showFileManager.
        switch (requestCode) {
            case Constants.REQUEST_ENABLE_BT:
                // Set whatever the user answered. Launching the prompt pauses this screen, and
                // onPause clears the flag. The result then arrives before onResume, so setting it
                // here stops onResume from prompting again after a refusal.
                enableBtRequested = true;
                break;
            case Constants.REQUEST_FILE_SELECT:
                // Only a successful pick is forwarded; a cancelled picker changes nothing.
                if (resultCode == RESULT_OK) {
                    Uri selectedFile = data.getData();
                    presenter.convertFirmwareFile(selectedFile.toString());
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_BT_PERMISSION_CODE) {
            // Every requested Bluetooth permission has to be granted
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                // Setting the flag before launching keeps the checkBluetooth call in the following
                // onResume from opening a second prompt.
                if (!mBluetoothAdapter.isEnabled()) {
                    enableBtRequested = true;
                    startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Constants.REQUEST_ENABLE_BT);
                }
            } else {
                // Without the permissions the loader cannot proceed, so it shows a notice and
                // closes.
                Toast.makeText(this, R.string.text_bluetooth_required, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is left entirely to the presenter; super is never called, so this screen stays open
        // unless the presenter acts.
        presenter.checkBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ble_control_menu, menu);
        // Rebuilt after each invalidateOptionsMenu in the layout methods, so exactly one of
        // connect or disconnect is visible.
        menu.findItem(R.id.menu_connect).setVisible(!isConnected);
        menu.findItem(R.id.menu_disconnect).setVisible(isConnected);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_connect:
                tryConnect();
                return true;
            case R.id.menu_disconnect:
                tryDisconnect();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag lets the next onResume prompt again if Bluetooth is still off.
        enableBtRequested = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Bluetooth check runs before the presenter processes its state, so any permission or
        // enable prompt is requested first.
        checkBluetooth();
        presenter.processState();
    }

    @Override
    public BleState getBleState() {
        // These methods form the shared BLE interaction contract, and each one is passed straight
        // to the presenter.
        return presenter.requestBleState();
    }

    @Override
    public void tryConnect() {
        presenter.connect();
    }

    @Override
    public void tryDisconnect() {
        presenter.disconnect();
    }

    @Override
    public void write(BaseCommand command) {
        presenter.sendCommand(command);
    }

    @Override
    public void showConnectionLayout() {
        isConnected = true;
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        chooserLayout.setVisibility(View.VISIBLE);
        updateFirmwareLayout.setVisibility(View.GONE);
        invalidateOptionsMenu();
    }

    @Override
    public void showDisconnectLayout() {
        isConnected = false;
        errorView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        invalidateOptionsMenu();
    }

    @Override
    public DeviceIdentifier getDeviceIdentifiers() {
        return presenter.getDeviceIdentifiers();
    }

    @OnClick(R.id.fileButton)
    public void onFileButtonClick() {
        // Both source buttons hand a loader type constant to the presenter, which decides what to
        // open; the file path comes back through showFileManager.
        presenter.selectFirmwareSource(Constants.BT_LOADER_TYPE_FILE_CHOOSER);
    }

    @OnClick(R.id.internetButton)
    public void onInternetButtonClick() {
        presenter.selectFirmwareSource(Constants.BT_LOADER_TYPE_INTERNET);
    }

    @Override
    public void showFileManager() {
        // REQUEST_FILE_SELECT sends the chosen file to onActivityResult, which passes its URI
        // string to the presenter.
        FileUtils.getInstance().selectFile(this,
                null,
                Constants.REQUEST_FILE_SELECT);
    }

    @Override
    public void showMessage(int messageId) {
        // Anchored on contentView; messageId must be a string resource.
        Snackbar.make(contentView,
                getString(messageId),
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showStartUpdate(FirmwareFile firmwareFile, BleManufacture manufacture, int blocksCount) {
        chooserLayout.setVisibility(View.GONE);
        updateFirmwareLayout.setVisibility(View.VISIBLE);
        textCurrentV.setText(getString(R.string.text_loader_current_v) + ": " +
                new String(manufacture.getBaseVersion()));
        textInstallV.setText(getString(R.string.text_loader_install_v) + ": " +
                new String(firmwareFile.getVersion()));
        progressBar.setVisibility(View.VISIBLE);
        updateButton.setVisibility(View.VISIBLE);
        // showLoading divides by this maximum, so it must be set before any progress arrives.
        progressBar.setMax(blocksCount);
    }

    /**
     * Progress is a block count turned into an integer percent. With max 200 and progress 50 the
     * text reads 25%, and 199 of 200 still reads 99%. When progress reaches 200 the percent is
     * 100; that case, like a negative progress, takes the else branch, which resets the bar and
     * returns to the chooser.
     */
    @Override
    public void showLoading(int progress) {
        if (progress >= 0 && ((progress * 100) / progressBar.getMax() != 100)) {
            // Once blocks start moving, the update button is hidden so the update cannot be
            // started again mid-upload.
            updateButton.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setProgress(progress);
            progressText.setVisibility(View.VISIBLE);
            clearStringBuilder();
            progressText.setText(stringBuilder.append((progress * 100) / progressBar.getMax())
                    .append("%")
                    .toString());
        } else {
            hideProgressUpdateLayout();
            chooserLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStopSending() {
        chooserLayout.setVisibility(View.VISIBLE);
        hideProgressUpdateLayout();
    }

    /**
     * Leaves the visibility of the update button and progress bar untouched; showStartUpdate sets
     * them again before the next update.
     */
    private void hideProgressUpdateLayout() {
        updateFirmwareLayout.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressText.setText("");
    }

    @OnClick(R.id.cancelButton)
    public void cancel() {
        // The layout is reset before the presenter is told, so the chooser is back on screen
        // before cancelUpdate runs.
        hideProgressUpdateLayout();
        chooserLayout.setVisibility(View.VISIBLE);
        presenter.cancelUpdate();
    }

    @OnClick(R.id.updateButton)
    public void startUpdate() {
        presenter.startUpdate();
    }

    private void clearStringBuilder() {
        // Calling trimToSize after setLength(0) lets the buffer shrink its capacity as well.
        stringBuilder.setLength(0);
        stringBuilder.trimToSize();
    }
}

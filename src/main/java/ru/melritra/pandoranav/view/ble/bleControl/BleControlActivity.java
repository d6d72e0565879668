/*
 * Hosts the Bluetooth control screens behind a navigation drawer. It hands user actions to the
 * presenter and implements the BleControlMvpView methods that swap fragments, show messages and
 * toggle menu items. initLayout runs initDrawer before presenter.setInitData, so the header views
 * that setInitData fills are already looked up. The isConnected flag picks the connect or
 * disconnect action, and each change is followed by invalidateOptionsMenu so onCreateOptionsMenu
 * rebuilds the menu. Each resume runs checkBluetooth, which asks for permissions or for Bluetooth
 * to be turned on, while enableBtRequested keeps the enable prompt from repeating.
 */
package ru.melritra.pandoranav.view.ble.bleControl;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.commands.BaseCommand;
import ru.melritra.pandoranav.di.components.ActivityComponent;
import ru.melritra.pandoranav.model.BleState;
import ru.melritra.pandoranav.model.DeviceIdentifier;
import ru.melritra.pandoranav.navigation.Navigator;
import ru.melritra.pandoranav.util.BuildUtils;
import ru.melritra.pandoranav.util.Constants;
import ru.melritra.pandoranav.view.base.view.BaseMvpActivity;
import ru.melritra.pandoranav.view.base.view.OnBleInteractionListener;
import ru.melritra.pandoranav.view.base.view.OnFragmentInteractionListener;
import ru.melritra.pandoranav.view.ble.advPreheater.AdvPreheaterFragment;
import ru.melritra.pandoranav.view.ble.bleHistory.BtHistoryFragment;
import ru.melritra.pandoranav.view.ble.main.MainFragment;
import ru.melritra.pandoranav.view.ble.peripheralControl.PeripheralControlFragment;
import ru.melritra.pandoranav.view.ble.settings.BtSettingsFragment;
import ru.melritra.pandoranav.view.ble.terminal.TerminalFragment;

public class BleControlActivity extends BaseMvpActivity<BleControlMvpView, BleControlPresenter<BleControlMvpView>> implements
        BleControlMvpView, OnBleInteractionListener, OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener {
    // Request code of the "enable Bluetooth" system dialog
    private static final int REQUEST_ENABLE_BT = 1;

    @Inject
    public BluetoothAdapter mBluetoothAdapter;
    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.navView)
    public NavigationView navView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    public AccountHeader headerResult;
    public Drawer drawer;
    private ActionBarDrawerToggle drawerToggle;
    public MenuItem preheaterMenuItem;
    public MenuItem tokenMenuItem;
    /**
     * Connection state as last set by showConnectionLayout or showDisconnectLayout. Only
     * onCreateOptionsMenu reads it.
     */
    private boolean isConnected = false;
    /**
     * Becomes true when an enable prompt is answered in onActivityResult, or when one is launched
     * after a permission grant, and stays true until the next onPause. The prompt runs as another
     * activity, so its answer arrives before this activity's onResume, and the checkBluetooth call
     * there is skipped just that once.
     */
    private boolean enableBtRequested = false;
    public TextView deviceName;
    public TextView deviceAddress;

    /**
     * The permission check applies only when BuildUtils.isApiMore31() is true. Otherwise the code
     * goes straight to the enable prompt. Both launching branches require the adapter to be off
     * and enableBtRequested to be false.
     */
    private void checkBluetooth() {
        if (BuildUtils.isApiMore31()){
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){

                // Both permissions go into one array under REQUEST_BT_PERMISSION_CODE, which
                // onRequestPermissionsResult matches. In this branch the enable prompt is raised
                // from there instead of here.
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                        Constants.REQUEST_BT_PERMISSION_CODE);
            } else {
                if (!mBluetoothAdapter.isEnabled() && !enableBtRequested) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            }
        } else {
            if (!mBluetoothAdapter.isEnabled() && !enableBtRequested) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        }
    }
    private void initDrawer(Bundle savedInstanceState) {

        // Drawer Toggle Object Made
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.text_drawer_open, R.string.text_drawer_close) {
            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilding the options menu on open and close makes onCreateOptionsMenu run
                // again with the current isConnected value.
                invalidateOptionsMenu();
            }

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };

        drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toolbar indicator with the drawer's current open or closed state once the
        // listener is attached.
        drawerToggle.syncState();
        // The header text views and the two menu items are cached here. setInitData,
        // showTokenMenu, showPreheaterMenu and showDisconnectLayout use them, so those calls would
        // hit null fields before initDrawer has run.
        View header = navView.getHeaderView(0);
        deviceName = header.findViewById(R.id.deviceName);
        deviceAddress = header.findViewById(R.id.deviceAddress);
        tokenMenuItem = navView.getMenu().findItem(R.id.menu_tokens);
        preheaterMenuItem = navView.getMenu().findItem(R.id.menu_preheater);

        navView.setNavigationItemSelectedListener(this);
        // On a fresh start the first menu item is selected to show its screen. After recreation
        // the fragment manager restores the existing fragment, so no replacement is made.
        if (savedInstanceState == null) {
            onNavigationItemSelected(navView.getMenu().getItem(0));
        }
    }
    /**
     * Disabling locks the drawer closed and hides the hamburger indicator, so neither a swipe nor
     * the toolbar button can open it. Enabling undoes both. The toggle is told the new lock mode
     * and resynced so its icon matches.
     */
    private void setDrawerState(boolean isEnabled){
        int lockMode = isEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
        drawerLayout.setDrawerLockMode(lockMode);
        drawerToggle.onDrawerStateChanged(lockMode);
        drawerToggle.setDrawerIndicatorEnabled(isEnabled);
        drawerToggle.syncState();
    }
    //region override methods

    @Override
    public BleControlPresenter<BleControlMvpView> createPresenter() {
        return NavApp.getInstance().getApplicationComponent().getBleControlPresenter();
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ble_control);
        setUpToolbar(false);
        initDrawer(savedInstanceState);
        presenter.setInitData();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public ActivityComponent getActivityComponentCallback() {
        return getActivityComponent();
    }

    @Override
    public Navigator getNavigatorCallback() {
        return getNavigator();
    }

    /**
     * While the back stack holds any entry, the drawer is disabled and setUpToolbar gets true.
     * With an empty stack, setUpToolbar gets false and the drawer is re-enabled. The two branches
     * make the same pair of calls in opposite order.
     */
    @Override
    public void checkBackStack(){
        boolean isBackStack = getSupportFragmentManager().getBackStackEntryCount() > 0;
        if (isBackStack) {
            setDrawerState(!isBackStack);
            setUpToolbar(isBackStack);
        } else {
            setUpToolbar(isBackStack);
            setDrawerState(!isBackStack);
        }

    }

    @Override
    public BleState getBleState() {
        return presenter.requestBleState();
    }

    @Override
    public DeviceIdentifier getDeviceIdentifiers() {
        return presenter.getDeviceIdentifiers();
    }

    @Override
    public int getDeviceMode() {
        // Always returns 0. Nothing in this class varies the mode.
        return 0;
    }

    @Override
    public void write(BaseCommand command) {
        presenter.sendCommand(command);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then pops one back-stack entry, and only when neither
        // applies falls through to the default handling.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else
            super.onBackPressed();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.ble_control_menu, menu);
        // Exactly one of connect and disconnect is visible, chosen by isConnected. The menu is
        // inflated again each time it is invalidated, so these flags are reapplied on every
        // rebuild.
        menu.findItem(R.id.menu_connect).setVisible(!isConnected);
        menu.findItem(R.id.menu_disconnect).setVisible(isConnected);
        return true;
    }

    /**
     * Navigation Click listener
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Most items are checked and then handed to the presenter. The terminal screen is opened
        // directly after closing the drawer. Logout neither checks the item nor closes the drawer
        // here. Unknown ids fall through, and true is returned in every case.
        switch (menuItem.getItemId()) {
            case R.id.menu_main:
                menuItem.setChecked(true);
                presenter.showMainFrag();
                break;
            case R.id.menu_preheater:
                menuItem.setChecked(true);
                presenter.showPreheater();
                break;
            case R.id.menu_tokens:
                menuItem.setChecked(true);
                presenter.showTokenFrag();
                break;
            case R.id.menu_history:
                menuItem.setChecked(true);
                presenter.showHistoryFrag();
                break;
            case R.id.menu_settings:
                menuItem.setChecked(true);
                presenter.showSettingsFrag();
                break;
            case R.id.menu_terminal:
                menuItem.setChecked(true);
                closeNavDrawer();
                replaceFragment(new TerminalFragment(), R.string.title_terminal);
                break;
            case R.id.menu_log_out:
                presenter.logout();
                break;
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle handles the item unless the drawer is locked closed
        if (drawerLayout.getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            if (drawerToggle.onOptionsItemSelected(item))
                return true;
        }
        // Connect and disconnect are reached only when the drawer toggle did not consume the
        // click. Other ids go to the base class.
        switch (item.getItemId()) {
            case R.id.menu_connect:
                tryConnect();
                return true;
            case R.id.menu_disconnect:
                tryDisconnect();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void pushFragment(Fragment fragment, @StringRes int titleIdRes) {
        addFragment(fragment, titleIdRes);
    }

    //endregion

    @Override
    public void tryConnect() {
        presenter.connect();
    }

    @Override
    public void tryDisconnect() {
        presenter.disconnect();
    }

    @Override
    public void setInitData(String name, String address) {
        deviceName.setText(name);
        deviceAddress.setText(address);
    }

    @Override
    public void showMessage(@StringRes int messageId) {
        Snackbar.make(coordinatorLayout, messageId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showTokenFrag() {
        replaceFragment(new PeripheralControlFragment(), R.string.title_peripheral);
    }

    @Override
    public void showTokenMenu() {
        tokenMenuItem.setVisible(true);
    }

    @Override
    public void showPreheaterMenu() {
        preheaterMenuItem.setVisible(true);
    }

    @Override
    public void showMainFrag() {
        replaceFragment(new MainFragment(), R.string.title_main);
    }



    @Override
    public void showPreheater() {
        replaceFragment(new AdvPreheaterFragment(), R.string.title_adv_preheater);
    }

    @Override
    public void showHistoryFrag() {
        replaceFragment(new BtHistoryFragment(), R.string.title_history);
    }

    @Override
    public void showSettingsFrag() {
        replaceFragment(new BtSettingsFragment(), R.string.title_settings);
    }

    @Override
    public void closeNavDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Only flips the flag and rebuilds the options menu. The token and preheater drawer items stay
     * as they are until showTokenMenu or showPreheaterMenu is called.
     */
    @Override
    public void showConnectionLayout() {
        isConnected = true;
        invalidateOptionsMenu();
    }

    @Override
    public void showDisconnectLayout() {
        // Besides flipping the flag, hides the token and preheater drawer items that showTokenMenu
        // or showPreheaterMenu may have revealed.
        isConnected = false;
        tokenMenuItem.setVisible(false);
        preheaterMenuItem.setVisible(false);
        invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. While the permissions are missing or Bluetooth is off, the
        // matching prompt is raised again each time the screen comes back, but not on the resume
        // that follows an answered enable prompt.
        checkBluetooth();
        presenter.setLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here limits the skip in checkBluetooth to the single resume that
        // follows an answered prompt.
        enableBtRequested = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ENABLE_BT){
            // Set whatever the user chose, so a refused prompt is not shown again on the resume
            // that follows.
            enableBtRequested = true;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // REQUEST_BT_PERMISSION_CODE is the code used in checkBluetooth. An empty or denied
        // result shows a toast and finishes the activity. Otherwise the enable prompt follows if
        // the adapter is off.
        if (requestCode == Constants.REQUEST_BT_PERMISSION_CODE){
            // Requires at least two results and checks indexes 0 and 1, matching the SCAN then
            // CONNECT order of the request built in checkBluetooth.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (!mBluetoothAdapter.isEnabled()) {
                    // Set before launching, so the onResume that follows this result skips its own
                    // enable prompt and the dialog is not opened twice.
                    enableBtRequested = true;
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            } else {
                Toast.makeText(this, R.string.text_bluetooth_required, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void goToSearchActivity() {
        // navigator and context are base-class fields filled in through
        // BaseMvpActivity_MembersInjector.
        navigator.navigateToSearchActivity(context);
    }

    @Override
    public void goToBleLoaderActivity() {
        navigator.navigateToBleNavLoaderActivity(context);
    }

    @Override
    public void logout() {
        presenter.logout();
    }
}

/*
 * Base for bottom dialogs that slide up and receive BLE service state events on the default
 * EventBus only while resumed: they register in onResume and unregister in onPause.
 */
package ru.melritra.pandoranav.view.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.data.manager.bleCommunication.events.ServiceStateEvent;

public abstract class AbstractBottomBluetoothDialog extends DialogFragment {

    @SuppressWarnings("unused")
    @Subscribe
    public void getServiceStateEvent(ServiceStateEvent stateEvent) {}


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.SlideUpDialogAnimation;
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}

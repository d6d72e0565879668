/*
 * Binds the fragment_bt_settings layout, whose root is a NestedScrollView, to nine typed child
 * views. inflate creates the layout and passes its root to bind. bind checks each id in order and
 * either builds an instance with every view present or throws a NullPointerException naming the
 * first id it could not find. Instances hold only references to views in that one hierarchy.
 */
package ru.melritra.pandoranav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.melritra.pandoranav.R;

public final class FragmentBtSettingsBinding {
    /**
     * Root of the layout, typed as NestedScrollView to match the cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView baseVersion;

    @NonNull
    public final TextView compileTime;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView deviceModel;

    @NonNull
    public final TextView firmwareDeviceModel;

    @NonNull
    public final TextView loaderVersion;

    @NonNull
    public final TextView productTime;

    /**
     * Found by id inside the root like the other fields; the binding only locates it and sets no
     * adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView serialNumber;

    /**
     * Only bind calls this, after every view has been found, so all fields are non-null. Seven of
     * the nine views are TextView, so arguments passed in the wrong order would compile and
     * silently swap fields.
     */
    private FragmentBtSettingsBinding(@NonNull NestedScrollView rootView, @NonNull TextView baseVersion,
            @NonNull TextView compileTime, @NonNull LinearLayout contentView, @NonNull TextView deviceModel,
            @NonNull TextView firmwareDeviceModel, @NonNull TextView loaderVersion, @NonNull TextView productTime,
            @NonNull RecyclerView recyclerView, @NonNull TextView serialNumber) {
        this.rootView = rootView;
        this.baseVersion = baseVersion;
        this.compileTime = compileTime;
        this.contentView = contentView;
        this.deviceModel = deviceModel;
        this.firmwareDeviceModel = firmwareDeviceModel;
        this.loaderVersion = loaderVersion;
        this.productTime = productTime;
        this.recyclerView = recyclerView;
        this.serialNumber = serialNumber;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public NestedScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentBtSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach off and adds the root to parent only when attachToParent is true, so
     * bind always receives the layout root. A true flag with a null parent fails at addView.
     */
    @NonNull
    public static FragmentBtSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bt_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order from baseVersion to serialNumber, and the first null
     * breaks out with id still set to it. The root must be a NestedScrollView, and each found view
     * must have the expected class, or a ClassCastException is thrown instead.
     */
    @NonNull
    public static FragmentBtSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.baseVersion;
            TextView baseVersion = (TextView) rootView.findViewById(id);
            if (baseVersion == null) {
                break missingId;
            }

            id = R.id.compileTime;
            TextView compileTime = (TextView) rootView.findViewById(id);
            if (compileTime == null) {
                break missingId;
            }

            id = R.id.contentView;
            LinearLayout contentView = (LinearLayout) rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.deviceModel;
            TextView deviceModel = (TextView) rootView.findViewById(id);
            if (deviceModel == null) {
                break missingId;
            }

            id = R.id.firmwareDeviceModel;
            TextView firmwareDeviceModel = (TextView) rootView.findViewById(id);
            if (firmwareDeviceModel == null) {
                break missingId;
            }

            id = R.id.loaderVersion;
            TextView loaderVersion = (TextView) rootView.findViewById(id);
            if (loaderVersion == null) {
                break missingId;
            }

            id = R.id.productTime;
            TextView productTime = (TextView) rootView.findViewById(id);
            if (productTime == null) {
                break missingId;
            }

            // The view with this id must be a RecyclerView or a subclass; a plain view carrying
            // the id would pass the lookup and then fail at the cast.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.serialNumber;
            TextView serialNumber = (TextView) rootView.findViewById(id);
            if (serialNumber == null) {
                break missingId;
            }

            return new FragmentBtSettingsBinding((NestedScrollView) rootView, baseVersion, compileTime, contentView,
                    deviceModel, firmwareDeviceModel, loaderVersion, productTime, recyclerView, serialNumber);
        }
        // For example, a missing serial number field is reported as
        // "ru.melritra.pandoranav:id/serialNumber".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

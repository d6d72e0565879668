/*
 * Persists the app's session state in one private SharedPreferences file: the main and peripheral
 * SessionDevice as Gson JSON strings, a string set of every address passed to either device save
 * method, a selected LocationPoint, and a selected track stored as a set of JSON strings. All
 * writes go through one Editor created in the constructor and are committed with apply, so they
 * reach memory at once and disk asynchronously. The device, point and track readers return null
 * when their key is absent.
 */
package ru.melritra.pandoranav.data.manager.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.di.scopes.ApplicationScope;

@ApplicationScope
public class SessionManager {
    // Shared Pref file name
    private final String PREF_NAME = "asdcad@!!asdas21asd";
    private final String PREF_DEVICE = "device";
    private final String PREF_PERIPH_DEVICE = "periph_device";
    private final String PREF_CONNECTION_DEVICES = "device_list";
    private final String PREF_SELECT_POINT = "point";
    private final String PREF_SELECT_TRACK = "tracks1123";
    public Gson gson;
    // Shared pref mode
    private int PRIVATE_MODE = 0;
    private SharedPreferences pref;
    /**
     * A single editor is reused by every write, and each apply commits whatever has been put on it
     * so far.
     */
    private SharedPreferences.Editor editor;
    private Context _context;

    public SessionManager(@ApplicationContext Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        gson = new Gson();
    }

    public void saveSessionDevice(SessionDevice device) {
        editor.putString(PREF_DEVICE, gson.toJson(device));
        // Saving a device also records its address, so the address set grows with every distinct
        // device ever saved.
        addConnectionDeviceAddressToList(device.getAddress());
        editor.apply();
    }

    public void savePeriphDevice(SessionDevice device) {
        editor.putString(PREF_PERIPH_DEVICE, gson.toJson(device));
        addConnectionDeviceAddressToList(device.getAddress());
        editor.apply();
    }

    private void addConnectionDeviceAddressToList(String address) {
        // A copy is required: the set returned by SharedPreferences must not be modified
        final Set<String> deviceAddresses = new HashSet<>(getConnectionDeviceAddressSet());

        // Only an address not yet present is added, so saving the same device again leaves the set
        // unchanged.
        if ((deviceAddresses.isEmpty() || !deviceAddresses.contains(address) )) {
            deviceAddresses.add(address);
        }

        editor.putStringSet(PREF_CONNECTION_DEVICES, deviceAddresses);
        editor.apply();
    }

    public SessionDevice getSessionDevice() {
        // An absent key yields the empty string, which Gson turns into null, so the caller gets
        // null when no device was saved or after deleteSessionDevice.
        String json = pref.getString(PREF_DEVICE, "");
        return gson.fromJson(json, SessionDevice.class);
    }

    public SessionDevice getPeriphDevice() {
        String json = pref.getString(PREF_PERIPH_DEVICE, "");
        return gson.fromJson(json, SessionDevice.class);
    }

    public Set<String> getConnectionDeviceAddressSet() {
        // Returns an empty set when nothing was saved; the returned set belongs to
        // SharedPreferences and must not be modified by callers.
        return pref.getStringSet(PREF_CONNECTION_DEVICES, new HashSet<>());
    }

    public void deletePeriphDevice() {
        // Putting null is equivalent to removing the key, so getPeriphDevice then returns null.
        editor.putString(PREF_PERIPH_DEVICE, null);
        editor.apply();
    }

    public void deleteSessionDevice() {
        editor.putString(PREF_DEVICE, null);
        editor.apply();
    }

    public LocationPoint getSelectPoint() {
        String json = pref.getString(PREF_SELECT_POINT, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, LocationPoint.class);
    }

    public void saveSelectPoint(LocationPoint point) {
        editor.putString(PREF_SELECT_POINT, gson.toJson(point));
        editor.apply();
    }

    public List<LocationPoint> getSelectTrack() {
        // Null (no track ever saved) stays distinct from an empty list (an empty track was saved).
        Set<String> tracks = pref.getStringSet(PREF_SELECT_TRACK, null);

        if (tracks == null) {
            return null;
        }

        List<LocationPoint> track = new ArrayList<>();
        // Iteration follows the HashSet, not the order in which the points were saved.
        for (String p : tracks) {
            track.add(gson.fromJson(p, LocationPoint.class));
        }
        return track;
    }

    public void saveSelectTrack(List<LocationPoint> track) {
        // Points are stored as a set of JSON strings, so two points with identical JSON collapse
        // into one and the saved order is lost.
        Set<String> trackStr = new HashSet<>();
        for (LocationPoint p : track) {
            trackStr.add(gson.toJson(p));
        }

        editor.putStringSet(PREF_SELECT_TRACK, trackStr);
        editor.apply();
    }
}

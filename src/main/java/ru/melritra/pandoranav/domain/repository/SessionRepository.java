/*
 * Interface for session state: a peripheral SessionDevice and a session SessionDevice, each with
 * save, get and delete; a selected track and point with only save and get; and a set of connection
 * device addresses.
 */
package ru.melritra.pandoranav.domain.repository;

import java.util.List;
import java.util.Set;

import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;

public interface SessionRepository {

    Set<String> getAllConnectionDeviceAddresses();

    void savePeriphDevice(SessionDevice device);

    SessionDevice getPeriphDevice();

    void deletePeriphDevice();

    void saveSessionDevice(SessionDevice sessionDevice);

    SessionDevice getSessionDevice();

    void deleteSessionDevice();

    void saveSelectTrack(List<LocationPoint> track);

    List<LocationPoint> getSelectTrack();

    void saveSelectPoint(LocationPoint point);

    LocationPoint getSelectPoint();

}

/*
 * Implements SessionRepository by forwarding each call unchanged to the SessionManager given in
 * the constructor, so every persistence rule, null result and ordering comes from that manager. It
 * keeps no state of its own beyond that reference.
 */
package ru.melritra.pandoranav.data.manager.session;

import java.util.List;
import java.util.Set;

import ru.melritra.pandoranav.data.SessionDevice;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.repository.SessionRepository;

@ApplicationScope
public class SessionRepositoryImp implements SessionRepository {

    private SessionManager sessionManager;

    public SessionRepositoryImp(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public SessionDevice getSessionDevice() {
        return sessionManager.getSessionDevice();
    }

    @Override
    public SessionDevice getPeriphDevice() {
        return sessionManager.getPeriphDevice();
    }

    @Override
    public void savePeriphDevice(SessionDevice device) {
        sessionManager.savePeriphDevice(device);
    }

    @Override
    public Set<String> getAllConnectionDeviceAddresses() {
        return sessionManager.getConnectionDeviceAddressSet();
    }

    @Override
    public void saveSessionDevice(SessionDevice device) {
        sessionManager.saveSessionDevice(device);
    }

    @Override
    public void deleteSessionDevice() {
        sessionManager.deleteSessionDevice();
    }

    @Override
    public void deletePeriphDevice() {
        sessionManager.deletePeriphDevice();
    }

    @Override
    public LocationPoint getSelectPoint() {
        return sessionManager.getSelectPoint();
    }

    @Override
    public void saveSelectPoint(LocationPoint point) {
        sessionManager.saveSelectPoint(point);
    }

    @Override
    public List<LocationPoint> getSelectTrack() {
        return sessionManager.getSelectTrack();
    }

    @Override
    public void saveSelectTrack(List<LocationPoint> trace) {
        sessionManager.saveSelectTrack(trace);
    }
}

/*
 * Mutable telemetry record for one position fix: identifiers, flags, a time with a timezone value,
 * coordinates and several integer measurements. It is filled either by the all-fields constructor
 * or by setters. Equality and hashing combine the Telemetry checks with pointId only, so the other
 * fields never affect whether two points compare equal.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication.responses;

import java.util.Date;

public class LocationPoint extends Telemetry {

    private long pointId;
    private int trackId;
    private LocationPointFlags pointFlags;
    private Date time;
    private short timezone;
    private double latitude;
    private double longitude;
    private int knotSpeed;
    private int path;
    private int precision;
    /**
     * Stored as a signed byte, so only values from -128 to 127 fit.
     */
    private byte temperature;

    /**
     * Leaves the numeric fields at zero and pointFlags and time at null until the setters run.
     */
    public LocationPoint() {
    }

    /**
     * Assigns each argument unchanged; the Date and flags objects are held by reference.
     */
    public LocationPoint(long pointId, int trackId, LocationPointFlags pointFlags, Date time, short timezone, double latitude, double longitude, int knotSpeed, int path, int precision, byte temperature) {
        this.pointId = pointId;
        this.trackId = trackId;
        this.pointFlags = pointFlags;
        this.time = time;
        this.timezone = timezone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.knotSpeed = knotSpeed;
        this.path = path;
        this.precision = precision;
        this.temperature = temperature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means an instance of a subclass never
        // equals a plain LocationPoint.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        LocationPoint that = (LocationPoint) o;

        return pointId == that.pointId;
    }

    public int getKnotSpeed() {
        return knotSpeed;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPath() {
        return path;
    }

    public LocationPointFlags getPointFlags() {
        return pointFlags;
    }

    public long getPointId() {
        return pointId;
    }

    public int getPrecision() {
        return precision;
    }

    public byte getTemperature() {
        return temperature;
    }

    public Date getTime() {
        return time;
    }

    public short getTimezone() {
        return timezone;
    }

    public int getTrackId() {
        return trackId;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds the 64-bit pointId into an int by XOR of its high and low halves. For example,
        // pointId 0x100000003 gives 1 ^ 3 = 2.
        result = 31 * result + (int) (pointId ^ (pointId >>> 32));
        return result;
    }

    public void setKnotSpeed(int knotSpeed) {
        this.knotSpeed = knotSpeed;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public void setPointFlags(LocationPointFlags pointFlags) {
        this.pointFlags = pointFlags;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setTemperature(byte temperature) {
        this.temperature = temperature;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimezone(short timezone) {
        this.timezone = timezone;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }
}

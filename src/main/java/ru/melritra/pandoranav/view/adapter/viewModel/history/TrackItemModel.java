/*
 * Holds one location point of a track as a list item. It carries the same point data as the
 * history item, plus a selection flag and a short timezone value, and has no image URL. The
 * constructor sets every field, and setters let a caller change them in place, for example to
 * toggle selection. The adapter resolves the row type by handing this object to the TypeFactory
 * through type(). Equality and hashCode use pointId alone, so items keep their identity in lists
 * and hash sets while their other fields change.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.history;

import java.util.Date;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPointFlags;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public class TrackItemModel implements ItemViewModel {

    private int id;
    private long pointId;
    private int trackId;
    /**
     * Selection state is left out of equals and hashCode, so toggling it with setSelected keeps an
     * item's hash stable even while it sits in a hash-based collection.
     */
    private boolean isSelected;
    private LocationPointFlags pointFlags;
    private Date time;
    /**
     * Kept as a short alongside time. Nothing here applies it to the Date; callers read it through
     * getTimezone.
     */
    private short timezone;
    private double latitude;
    private double longitude;
    private int speed;
    private int path;
    private int precision;
    /**
     * Signed byte, so the stored range is -128 to 127.
     */
    private byte temperature;

    public TrackItemModel(int id,
                          long pointId,
                          int trackId,
                          boolean isSelected,
                          LocationPointFlags pointFlags,
                          Date time,
                          short timezone,
                          double latitude,
                          double longitude,
                          int speed,
                          int path,
                          int precision,
                          byte temperature) {
        this.id = id;
        this.pointId = pointId;
        this.trackId = trackId;
        this.isSelected = isSelected;
        this.pointFlags = pointFlags;
        this.time = time;
        this.timezone = timezone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.path = path;
        this.precision = precision;
        this.temperature = temperature;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Lets the TypeFactory pick its overload for TrackItemModel, so the view type can differ
        // from that of HistoryItemModel.
        return typeFactory.type(this);
    }

    @Override
    public int getId() {
        return id;
    }

    public long getPointId() {
        return pointId;
    }

    public int getTrackId() {
        return trackId;
    }

    public LocationPointFlags getPointFlags() {
        return pointFlags;
    }

    public Date getTime() {
        return time;
    }

    public short getTimezone() {
        return timezone;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getSpeed() {
        return speed;
    }

    public int getPath() {
        return path;
    }

    public int getPrecision() {
        return precision;
    }

    public byte getTemperature() {
        return temperature;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointId(long pointId) {
        this.pointId = pointId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setPointFlags(LocationPointFlags pointFlags) {
        this.pointFlags = pointFlags;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setTimezone(short timezone) {
        this.timezone = timezone;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setTemperature(byte temperature) {
        this.temperature = temperature;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A TrackItemModel never equals a HistoryItemModel, even when both have the same pointId,
        // because the instanceof check rejects it.
        if (!(o instanceof TrackItemModel)) return false;

        TrackItemModel itemData = (TrackItemModel) o;

        // The point id is the only key. Two items for the same point with different selection or
        // flags compare equal.
        return pointId == itemData.pointId;
    }

    @Override
    public int hashCode() {
        // XOR of the upper and lower 32 bits. For example, pointId = 0x100000003 gives 3 ^ 1 = 2.
        return (int) (pointId ^ (pointId >>> 32));
    }
}

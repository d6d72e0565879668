/*
 * Holds one recorded location point for a history list. Its fields are identifiers, flags, a
 * timestamp, coordinates, speed, path, precision, temperature and a map image URL, all filled by
 * the constructor and changeable through setters. The adapter learns the row type through type(),
 * which passes this object back to the TypeFactory so that the factory's overload for this class
 * chooses it. Equality and hashing look only at pointId, so two instances with the same pointId
 * count as one item even when every other field differs.
 */
package ru.melritra.pandoranav.view.adapter.viewModel.history;

import java.util.Date;

import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPointFlags;
import ru.melritra.pandoranav.view.adapter.TypeFactory;
import ru.melritra.pandoranav.view.adapter.viewModel.ItemViewModel;

public class HistoryItemModel implements ItemViewModel {

    private int id;
    private long pointId;
    private int trackId;
    private LocationPointFlags pointFlags;
    private Date time;
    private double latitude;
    private double longitude;
    private int speed;
    private int path;
    private int precision;
    /**
     * Stored as a signed byte, so only values from -128 to 127 fit.
     */
    private byte temperature;
    private String imageUrl;

    public HistoryItemModel(int id,
                            long pointId,
                            int trackId,
                            LocationPointFlags pointFlags,
                            Date time,
                            double latitude,
                            double longitude,
                            int speed,
                            int path,
                            int precision,
                            byte temperature,
                            String mapImageUrl) {
        this.id = id;
        this.pointId = pointId;
        this.trackId = trackId;
        this.pointFlags = pointFlags;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.path = path;
        this.precision = precision;
        this.temperature = temperature;
        // The constructor's mapImageUrl parameter is the value that getImageUrl later returns.
        this.imageUrl = mapImageUrl;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Double dispatch: passing this statically typed object lets the factory's overload for
        // HistoryItemModel return the view type.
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

    public String getImageUrl() {
        return imageUrl;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument or an object of any other class gives false here, while a subclass
        // instance can still compare equal.
        if (!(o instanceof HistoryItemModel)) return false;

        HistoryItemModel itemData = (HistoryItemModel) o;

        // Only pointId decides equality, so changing the time, coordinates or URL with the setters
        // keeps the item equal to its older copy.
        return pointId == itemData.pointId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For pointId = 2^32 +
        // 5 the high half is 1 and the low half is 5, so the hash is 5 ^ 1 = 4.
        return (int) (pointId ^ (pointId >>> 32));
    }
}

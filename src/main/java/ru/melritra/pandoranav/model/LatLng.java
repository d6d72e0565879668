package ru.melritra.pandoranav.model;

import lombok.Getter;

/**
 * A map position in decimal degrees, handed between the screens and the map fragment.
 */
@Getter
public class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

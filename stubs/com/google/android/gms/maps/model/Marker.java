// Google Maps stand-in (see com/google/android/gms/maps/MapView.java): only the members the app
// calls.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}

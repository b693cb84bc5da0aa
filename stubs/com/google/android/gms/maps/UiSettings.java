// Google Maps stand-in (the served play-services-maps renders through Google Play services, which
// Robolectric lacks: MapsInitializer fails, getMapAsync never answers, the factories throw). A
// map that draws nothing: MapView and SupportMapFragment answer getMapAsync with a GoogleMap that
// records its markers, circles and camera. Only the members the app calls.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** The stand-in shows no toolbar. */
    public void setMapToolbarEnabled(boolean enabled) {
    }

    private boolean myLocationButtonEnabled = true;

    /** The stand-in draws no button; the setting is only kept. */
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}

/*
 * Single callback fired when the geolocation header section is selected.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces;

public interface GeolocalizedStationListener {
    void onGeolocHeaderSectionSelected();
}

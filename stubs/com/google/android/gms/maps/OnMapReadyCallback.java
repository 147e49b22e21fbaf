package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback: the served play-services-maps is AndroidX-only and needs Google
 * Play services on a device.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

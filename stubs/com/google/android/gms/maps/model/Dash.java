package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Dash (see com.google.android.gms.maps.GoogleMap here).
 */
public final class Dash extends PatternItem {

    public Dash(float length) {
        super(length);
    }
}

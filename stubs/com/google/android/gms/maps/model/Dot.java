package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Dot (see com.google.android.gms.maps.GoogleMap here).
 */
public final class Dot extends PatternItem {

    public Dot() {
        super(0);
    }
}

package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' PatternItem (see com.google.android.gms.maps.GoogleMap here). One item of a stroke pattern; items of one kind and length are equal.
 */
public class PatternItem {

    private final float length;

    PatternItem(float length) {
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((PatternItem) o).length == length;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Float.floatToIntBits(length);
    }
}

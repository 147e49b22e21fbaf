package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Maps' Polyline (see com.google.android.gms.maps.GoogleMap here). It keeps its pattern and tag.
 */
public final class Polyline {

    private List<PatternItem> pattern;
    private Object tag;

    public List<PatternItem> getPattern() {
        return pattern;
    }

    public void setPattern(List<PatternItem> pattern) {
        this.pattern = pattern;
    }

    public Object getTag() {
        return tag;
    }
}

package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stand-in for Google Maps' Polygon (see com.google.android.gms.maps.GoogleMap here). It keeps its colours, stroke and tag.
 */
public final class Polygon {

    private int strokeColor;
    private int fillColor;
    private float strokeWidth;
    private List<PatternItem> strokePattern;
    private Object tag;

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStrokePattern(List<PatternItem> strokePattern) {
        this.strokePattern = strokePattern;
    }

    /**
     * This stub has no setTag, so getTag always gives null, unlike Google Maps' Polygon, which
     * returns the object given to setTag.
     */
    public Object getTag() {
        return tag;
    }
}

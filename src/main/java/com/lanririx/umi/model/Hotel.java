package com.lanririx.umi.model;

/**
 * A hotel. lat and lon are kept as text, as the server sends them.
 */
public class Hotel {

    private String name;
    private City city;
    private int star;
    private String description;
    private String lat;
    private String lon;
    private Pict photo;

    public String getName() {
        return name;
    }

    public City getCity() {
        return city;
    }

    public int getStar() {
        return star;
    }

    public String getDescription() {
        return description;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public Pict getPhoto() {
        return photo;
    }
}

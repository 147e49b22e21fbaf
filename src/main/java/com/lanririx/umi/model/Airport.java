/*
 * Keeps an id, slug, name, code, coordinates, city and country, all as strings, in a Realm object
 * that can also be sent in an Android Parcel. Getters and setters delegate to the realmGet$ and
 * realmSet$ methods of AirportRealmProxyInterface, which a Realm-managed proxy supplies.
 * writeToParcel and the Parcel constructor move the eight strings in one shared order, and
 * CREATOR, also exposed by getCREATOR, rebuilds instances from that constructor.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.AirportRealmProxyInterface;
import io.realm.RealmObject;

public class Airport extends RealmObject implements Parcelable, AirportRealmProxyInterface {

    private String id;
    private String slug;
    private String name;
    private String code;
    /**
     * Latitude and longitude are strings, so any numeric use must parse them; nothing here checks
     * their format, and either may be null.
     */
    private String lat;
    private String lon;
    private String city;
    private String country;

    public Airport() {
    }

    /**
     * Reads id, slug, code, name, lat, lon, city, country, the exact order writeToParcel writes;
     * code comes before name here although the fields are declared the other way, so both sides
     * must be kept in step.
     */
    public Airport(Parcel in){
        id = in.readString();
        slug = in.readString();
        code = in.readString();
        name = in.readString();
        lat = in.readString();
        lon = in.readString();
        city = in.readString();
        country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values come through the realmGet$ methods so a managed proxy's data, not the plain
        // fields, is written.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$slug());
        dest.writeString(realmGet$code());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$lat());
        dest.writeString(realmGet$lon());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$country());
    }

    public static final Creator<Airport> CREATOR = new Creator<Airport>() {
        @Override
        public Airport createFromParcel(Parcel in) {
            return new Airport(in);
        }

        @Override
        public Airport[] newArray(int size) {
            return new Airport[size];
        }
    };

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    public String getLon() {
        return realmGet$lon();
    }

    public void setLon(String lon) {
        realmSet$lon(lon);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Returns the same static CREATOR that Android finds by reflection on the field named CREATOR;
     * renaming that field would break unparcelling even though this getter still compiles.
     */
    public static Creator<Airport> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero marks the flattened data as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors return the plain fields only for unmanaged instances; a managed Realm proxy
     * overrides them.
     */
    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lon() {
        return lon;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lat(String lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lon(String lon) {
        this.lon = lon;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }
}

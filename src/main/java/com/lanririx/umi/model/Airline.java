/*
 * Stores an id, code, slug, name and Pict logo as a Realm object that can be passed in an Android
 * Parcel. Accessors delegate to the realmGet$ and realmSet$ methods of AirlineRealmProxyInterface
 * so that a Realm-managed proxy can supply the values, while writeToParcel and the Parcel
 * constructor move the five values in one fixed order that CREATOR relies on.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.AirlineRealmProxyInterface;
import io.realm.RealmObject;

public class Airline extends RealmObject implements Parcelable, AirlineRealmProxyInterface {

    private String id;
    private String code;
    private String slug;
    private String name;
    private Pict logo;

    public Airline() {
    }

    /**
     * Reads id, code, name, slug, then logo; this differs from the field declaration order but
     * matches writeToParcel, and both must change together or strings land in the wrong fields.
     */
    public Airline(Parcel in){
        id = in.readString();
        code = in.readString();
        name = in.readString();
        slug = in.readString();
        // Pict's class loader is needed for readParcelable to create the nested logo.
        logo = (Pict) in.readParcelable(Pict.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is read through its realmGet$ method, so a managed proxy's stored value is
        // what gets parcelled.
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$code());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$slug());
        dest.writeParcelable(realmGet$logo(),flags);
    }

    public static final Creator<Airline> CREATOR = new Creator<Airline>() {
        @Override
        public Airline createFromParcel(Parcel in) {
            return new Airline(in);
        }

        @Override
        public Airline[] newArray(int size) {
            return new Airline[size];
        }
    };

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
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

    public Pict getLogo() {
        return realmGet$logo();
    }

    public void setLogo(Pict logo) {
        realmSet$logo(logo);
    }

    /**
     * Zero marks the flattened data as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Pict realmGet$logo() {
        return logo;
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
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$logo(Pict logo) {
        this.logo = logo;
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

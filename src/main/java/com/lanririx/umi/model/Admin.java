/*
 * Keeps a name and a Pict photo as a Realm object that can also travel in an Android Parcel. The
 * public getters and setters route through the realmGet$ and realmSet$ methods of
 * AdminRealmProxyInterface, which a Realm-managed proxy supplies in place of the plain fields, and
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import io.realm.AdminRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Required;

public class Admin extends RealmObject implements Parcelable, AdminRealmProxyInterface {


    @Expose
    private Pict photo;
    @Required
    private String name;

    public Admin() {
    }

    /**
     * Reads name then photo, the order writeToParcel writes them; changing one side alone shifts
     * every later read.
     */
    public Admin(Parcel in){
        name = in.readString();
        // Pict's class loader lets readParcelable find and create the nested Pict type.
        photo = (Pict) in.readParcelable(Pict.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$name());
        dest.writeParcelable(realmGet$photo(),flags);
    }

    public static final Creator<Admin> CREATOR = new Creator<Admin>() {
        @Override
        public Admin createFromParcel(Parcel in) {
            return new Admin(in);
        }

        @Override
        public Admin[] newArray(int size) {
            return new Admin[size];
        }
    };

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Pict getPhoto() {
        return realmGet$photo();
    }

    public void setPhoto(Pict photo) {
        realmSet$photo(photo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Pict realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photo(Pict photo) {
        this.photo = photo;
    }
}

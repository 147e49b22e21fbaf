/*
 * Stores a picture's url both in Realm, as a RealmObject, and across screens as a Parcelable
 * carrying just that string. Realm needs the public no-argument constructor to build instances
 * itself, and the Parcel constructor reads back the one string that writeToParcel wrote.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * A picture of the server, given by its path relative to the server's root.
 */
public class Pict extends RealmObject implements Parcelable {

    private String url;

    public Pict() {
    }

    public Pict(Parcel in) {
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<Pict> CREATOR = new Creator<Pict>() {
        @Override
        public Pict createFromParcel(Parcel in) {
            return new Pict(in);
        }

        @Override
        public Pict[] newArray(int size) {
            return new Pict[size];
        }
    };

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a title, a description and a day as strings, and passes between components as a
 * Parcelable. CREATOR is what Android calls to rebuild one from a parcel, and describeContents
 * returns 0 because no file descriptors are included.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a listing's itinerary; day names the day it belongs to.
 */
public class Itinerary implements Parcelable {

    private String title;
    private String description;
    private String day;

    public Itinerary(Parcel in) {
        title = in.readString();
        description = in.readString();
        day = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields have no names, so this order (title, description, day) must match the
        // Parcel constructor exactly.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(day);
    }

    public static final Creator<Itinerary> CREATOR = new Creator<Itinerary>() {
        @Override
        public Itinerary createFromParcel(Parcel in) {
            return new Itinerary(in);
        }

        @Override
        public Itinerary[] newArray(int size) {
            return new Itinerary[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDay() {
        return day;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

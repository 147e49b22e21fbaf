/*
 * Holds a departure package and moves between screens as a Parcelable, its read and write methods
 * walking the same fields in the same order. pict is written as a nested Parcelable and read back
 * with Pict's class loader. variants is never written, so a Listing rebuilt from a parcel returns
 * null from getVariants.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A departure package. The parcel carries id, name, slug, departure_from and pict; variants are
 * only read from the listing detail request.
 */
public class Listing implements Parcelable {

    private int id;
    private String name;
    private String slug;
    private String departure_from;
    private Pict pict;
    private List<Variant> variants;

    public Listing(Parcel in) {
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        departure_from = in.readString();
        // readParcelable needs a class loader that can find Pict; a null pict written by
        // writeParcelable reads back as null.
        pict = in.readParcelable(Pict.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeString(departure_from);
        dest.writeParcelable(pict, flags);
    }

    public static final Creator<Listing> CREATOR = new Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel in) {
            return new Listing(in);
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getDepartureFrom() {
        return departure_from;
    }

    public Pict getPict() {
        return pict;
    }

    public List<Variant> getVariants() {
        return variants;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

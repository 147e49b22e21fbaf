/*
 * Pairs a listing id with a Profile list for Gson, whose SerializedName keys are listing_id and
 * profiles; unlike the Realm models it is neither persisted nor Parcelable.
 */
package com.lanririx.umi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Booking {
    @SerializedName("listing_id")
    private int listingId;
    @SerializedName("profiles")
    private List<Profile> profiles;


    public Booking() {
    }

    /**
     * Keeps the given list itself, so later changes to it show through getProfiles.
     */
    public Booking(int listingId, List<Profile> profiles) {
        this.listingId = listingId;
        this.profiles = profiles;
    }

    public int getListingId() {
        return listingId;
    }

    public void setListingId(int listingId) {
        this.listingId = listingId;
    }

    public List<Profile> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<Profile> profiles) {
        this.profiles = profiles;
    }
}

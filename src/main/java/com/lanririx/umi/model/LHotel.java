package com.lanririx.umi.model;

/**
 * A listing's stay at one hotel, with ISO 8601 check-in and check-out timestamps.
 */
public class LHotel {

    private Hotel hotel;
    private String checkin_at;
    private String checkout_at;

    public Hotel getHotel() {
        return hotel;
    }

    public String getCheckin_at() {
        return checkin_at;
    }

    public String getCheckout_at() {
        return checkout_at;
    }
}

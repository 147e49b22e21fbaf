/*
 * Read-only holder of one flight. It has no setters or constructors, so its fields are filled only
 * by reflection when the object is deserialized. Start and end points are nested Airport objects
 * and the carrier an Airline, and each is null when the reply leaves it out.
 */
package com.lanririx.umi.model;

/**
 * One flight of a listing. The *_at values are ISO 8601 timestamps, formatted through Utils.
 */
public class Flight {

    private String code;
    private String gate;
    private String terminal;
    private String boarding_at;
    private String etd_at;
    private String eta_at;
    private Airport from;
    private Airport to;
    private Airline airline;

    public String getCode() {
        return code;
    }

    public String getGate() {
        return gate;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getBoarding_at() {
        return boarding_at;
    }

    public String getEtd_at() {
        return etd_at;
    }

    public String getEta_at() {
        return eta_at;
    }

    public Airport getFrom() {
        return from;
    }

    public Airport getTo() {
        return to;
    }

    public Airline getAirline() {
        return airline;
    }
}

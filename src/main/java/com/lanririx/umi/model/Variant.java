package com.lanririx.umi.model;

/**
 * One price variant of a listing, such as a room type.
 */
public class Variant {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

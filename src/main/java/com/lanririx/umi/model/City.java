package com.lanririx.umi.model;

/**
 * A city that a Hotel refers to, carrying only its name.
 */
public class City {

    private String name;

    public String getName() {
        return name;
    }
}

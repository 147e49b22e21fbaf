package com.lanririx.umi.model;

import com.google.gson.annotations.SerializedName;

/**
 * One passenger of a booking body: a name and the id of the chosen variant.
 */
public class Profile {

    @SerializedName("name")
    private String name;
    @SerializedName("variant_id")
    private int variantId;

    public void setName(String name) {
        this.name = name;
    }

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
}

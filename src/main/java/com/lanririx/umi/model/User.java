package com.lanririx.umi.model;

import io.realm.RealmObject;

/**
 * The signed-up pilgrim, stored in Realm. auth_token goes into the Authorization header.
 */
public class User extends RealmObject {

    private String name;
    private String email;
    private String phone;
    private String auth_token;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAuthToken() {
        return auth_token;
    }
}

package io.realm;

import com.lanririx.umi.model.*;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for Airport
 * (see Realm in this folder).
 */
public interface AirportRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$slug();
    void realmSet$slug(String slug);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$code();
    void realmSet$code(String code);
    String realmGet$lat();
    void realmSet$lat(String lat);
    String realmGet$lon();
    void realmSet$lon(String lon);
    String realmGet$city();
    void realmSet$city(String city);
    String realmGet$country();
    void realmSet$country(String country);
}

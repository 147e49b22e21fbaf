package io.realm;

import com.lanririx.umi.model.*;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for Airline
 * (see Realm in this folder).
 */
public interface AirlineRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String id);
    String realmGet$code();
    void realmSet$code(String code);
    String realmGet$slug();
    void realmSet$slug(String slug);
    String realmGet$name();
    void realmSet$name(String name);
    Pict realmGet$logo();
    void realmSet$logo(Pict logo);
}

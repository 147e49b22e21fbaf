package io.realm;

import com.lanririx.umi.model.*;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for Admin
 * (see Realm in this folder).
 */
public interface AdminRealmProxyInterface {
    String realmGet$name();
    void realmSet$name(String name);
    Pict realmGet$photo();
    void realmSet$photo(Pict photo);
}

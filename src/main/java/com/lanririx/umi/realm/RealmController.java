package com.lanririx.umi.realm;

import android.app.Activity;

import com.lanririx.umi.model.User;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * The one holder of the app's Realm. getInstance() stays null until with() has made it; Realm.init
 * must have run before that.
 */
public class RealmController {

    private static RealmController instance;

    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Activity activity) {
        if (instance == null) {
            instance = new RealmController();
        }
        return instance;
    }

    public static RealmController getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * The stored user, or null when nobody has signed up.
     */
    public User getUser() {
        return realm.where(User.class).findFirst();
    }

    /**
     * Stores user as the only user, replacing the one stored before.
     */
    public void setUser(User user) {
        realm.beginTransaction();
        realm.delete(User.class);
        realm.copyToRealm(user);
        realm.commitTransaction();
    }

    public void delete(Class<? extends RealmObject> clazz) {
        realm.beginTransaction();
        realm.delete(clazz);
        realm.commitTransaction();
    }
}

package io.realm;

/**
 * Stand-in for Realm's base class of stored models (see Realm in this folder).
 */
public abstract class RealmObject {
}

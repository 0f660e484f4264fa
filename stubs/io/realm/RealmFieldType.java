// Stands in for Realm's RealmFieldType, in a small Java table store.
package io.realm;

/**
 * The column types the models use. INTEGER cells hold a Long, STRING a String, BOOLEAN a Boolean.
 */
public enum RealmFieldType {
    INTEGER,
    STRING,
    BOOLEAN
}

package app.data;

/**
 * Marks a model class of the store.
 */
public interface RealmModel {
}

package app.data;

/**
 * An object read by field name, without a model class. This store makes none, so copy checks
 * that refuse it never match.
 */
public class DynamicRealmObject extends RealmObject {
}

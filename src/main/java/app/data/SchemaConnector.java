package app.data;

/**
 * Gives field lookups the column info of a class.
 */
public class SchemaConnector {
    public final RealmSchema schema;

    public SchemaConnector(RealmSchema schema) {
        this.schema = schema;
    }

    public ColumnInfo getColumnInfo(String className) {
        return schema.getColumnInfo(className);
    }
}

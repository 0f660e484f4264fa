// Stands in for Realm's OsObjectSchemaInfo, in a small Java table store.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of one model class, in table order: name, type, and whether null is refused.
 */
public class OsObjectSchemaInfo {
    public final String className;
    public final List<String> names = new ArrayList<>();
    public final List<RealmFieldType> types = new ArrayList<>();
    public final List<Boolean> required = new ArrayList<>();
    // The primary key column, or null when the class has none
    public String primaryKey;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    // The largest column index
    public long getMaxColumnIndex() {
        return names.size() - 1;
    }

    public long getColumnIndex(String columnName) {
        int index = names.indexOf(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("No column '" + columnName + "' in class '" + className + "'");
        }
        return index;
    }

    public static final class Builder {
        public final OsObjectSchemaInfo info;

        // The counts are a size hint; computed properties are not kept.
        public Builder(String className, int persistedCount, int computedCount) {
            info = new OsObjectSchemaInfo(className);
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            info.names.add(name);
            info.types.add(type);
            info.required.add(isRequired);
            if (isPrimaryKey) {
                info.primaryKey = name;
            }
            return this;
        }

        public OsObjectSchemaInfo build() {
            return info;
        }
    }
}

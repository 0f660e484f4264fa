// Stands in for Realm's OsSharedRealm, in a small Java table store.
package io.realm.internal;

import io.realm.RealmConfiguration;
import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An open store: one table per model class, read from the store file when it is opened and
 * written back to it at each commit.
 * <p>
 * The native* methods of these classes take long handles; register and lookup keep the objects
 * behind them.
 */
public class OsSharedRealm {
    private static final Map<Long, Object> handles = new HashMap<>();

    public final RealmConfiguration configuration;
    public final Map<String, Table> tables = new LinkedHashMap<>();
    public final long nativePtr;
    public boolean inTransaction;
    // Counts the changes; live results work out their rows again when it has moved
    public long version;

    public OsSharedRealm(RealmConfiguration configuration, OsSchemaInfo schemaInfo) {
        this.configuration = configuration;
        this.nativePtr = register(this);
        for (OsObjectSchemaInfo info : schemaInfo.objects.values()) {
            Table table = new Table(this, info);
            tables.put(table.getName(), table);
        }
        if (new File(configuration.canonicalPath).exists()) {
            read();
        }
    }

    public static synchronized long register(Object object) {
        long handle = handles.size() + 1;
        handles.put(handle, object);
        return handle;
    }

    public static synchronized Object lookup(long handle) {
        return handles.get(handle);
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public boolean hasTable(String tableName) {
        return tables.containsKey(tableName);
    }

    public Table getTable(String tableName) {
        return tables.get(tableName);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        write();
        inTransaction = false;
    }

    /*
     * File: table count; per table its name, column count, each column's name and type, row count,
     * then each cell: a present flag and, when present, the value (long, boolean, or UTF-8 length
     * and bytes).
     */
    private void write() {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(configuration.canonicalPath)))) {
            out.writeInt(tables.size());
            for (Table table : tables.values()) {
                out.writeUTF(table.getName());
                out.writeInt(table.schema.names.size());
                for (int i = 0; i < table.schema.names.size(); i++) {
                    out.writeUTF(table.schema.names.get(i));
                    out.writeUTF(table.schema.types.get(i).name());
                }
                out.writeInt(table.rows.size());
                for (Object[] row : table.rows) {
                    for (int i = 0; i < row.length; i++) {
                        writeCell(out, table.schema.types.get(i), row[i]);
                    }
                }
            }
        } catch (IOException e) {
            throw new RealmException("Could not write " + configuration.canonicalPath, e);
        }
    }

    // Columns are matched by name, so a file column the schema lacks is skipped.
    private void read() {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(configuration.canonicalPath)))) {
            int tableCount = in.readInt();
            for (int t = 0; t < tableCount; t++) {
                Table table = tables.get(in.readUTF());
                int columnCount = in.readInt();
                int[] targets = new int[columnCount];
                RealmFieldType[] types = new RealmFieldType[columnCount];
                for (int c = 0; c < columnCount; c++) {
                    String name = in.readUTF();
                    types[c] = RealmFieldType.valueOf(in.readUTF());
                    targets[c] = table == null ? -1 : table.schema.names.indexOf(name);
                }
                int rowCount = in.readInt();
                for (int r = 0; r < rowCount; r++) {
                    Object[] row = table == null ? null : table.newRow();
                    for (int c = 0; c < columnCount; c++) {
                        Object value = readCell(in, types[c]);
                        if (targets[c] >= 0) {
                            row[targets[c]] = value;
                        }
                    }
                    if (row != null) {
                        table.rows.add(row);
                    }
                }
            }
        } catch (IOException e) {
            throw new RealmException("Could not read " + configuration.canonicalPath, e);
        }
    }

    private static void writeCell(DataOutputStream out, RealmFieldType type, Object value) throws IOException {
        out.writeBoolean(value != null);
        if (value == null) {
            return;
        }
        switch (type) {
            case INTEGER:
                out.writeLong((Long) value);
                break;
            case BOOLEAN:
                out.writeBoolean((Boolean) value);
                break;
            default:
                byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
                out.writeInt(bytes.length);
                out.write(bytes);
        }
    }

    private static Object readCell(DataInputStream in, RealmFieldType type) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        switch (type) {
            case INTEGER:
                return in.readLong();
            case BOOLEAN:
                return in.readBoolean();
            default:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}

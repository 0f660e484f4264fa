/*
 * Maps one record of the "DataDBSound" table, with two nullable String columns (filePath and
 * text), onto getters and setters over a Realm row. realm$injectObjectContext sets proxyState and
 * columnInfo once from the current object context, and each accessor then uses the index in
 * columnInfo against the row in proxyState. While the object is under construction, setters drop
 * values or write them straight to the table as defaults; afterwards they write through the
 * checked row. equals and hashCode treat two proxies as the same when they share realm path, table
 * name and row index.
 */
package app.data;

import app.common.UserRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class DataDbSoundProxy extends UserRecord
        implements RealmObjectProxy, DataDbSoundProxyInterface {

	/**
	 * Built at class load. Its two columns match the ones ColumnInfo looks up.
	 */
	public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
	public ProxyState<UserRecord> proxyState;
	public ColumnInfo columnInfo;

	/**
	 * Resolves the filePath and text column positions from the DataDBSound schema. The 2 passed to
	 * super matches the two columns registered.
	 */
	public static final class ColumnInfo extends app.data.ColumnInfo {

		public long filePathIndex;
		public long textIndex;
		public long maxColumnIndex;

		public ColumnInfo(OsSchemaInfo schemaInfo) {
			super(2, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataDBSound");
			this.filePathIndex = addColumnDetails("filePath", "filePath", objectSchemaInfo);
			this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
			this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
		}

		@Override
		public final void copy(app.data.ColumnInfo rawSrc, app.data.ColumnInfo rawDst) {
			// Both arguments must be this nested type, or the casts throw ClassCastException.
			ColumnInfo src = (ColumnInfo) rawSrc;
			ColumnInfo dst = (ColumnInfo) rawDst;
			dst.filePathIndex = src.filePathIndex;
			dst.textIndex = src.textIndex;
			dst.maxColumnIndex = src.maxColumnIndex;
		}
	}

	public DataDbSoundProxy() {
		// Clearing the flag moves the setters from the default-value path to the checked write
		// path.
		proxyState.underConstruction = false;
	}

	@Override
	public void realm$injectObjectContext() {
		// Returning early keeps the first context, so the proxy stays bound to the row it was set
		// up with.
		if (proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (ColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<UserRecord>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	@Override
	public String getFilePath() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.filePathIndex);
	}

	@Override
	public String getText() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.textIndex);
	}

	@Override
	public void setFilePath(String value) {
		// While under construction the value counts as a default. It is discarded when defaults
		// are not accepted; otherwise it is written directly to the table, with null becoming a
		// null cell.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.filePathIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.filePathIndex, row.getIndex(), value, true);
			return;
		}
		// Outside construction, the realm is checked before the row is written.
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.filePathIndex);
			return;
		}
		proxyState.row.setString(columnInfo.filePathIndex, value);
	}

	@Override
	public void setText(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.textIndex);
			return;
		}
		proxyState.row.setString(columnInfo.textIndex, value);
	}

	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// Two persisted string properties, neither primary key, indexed nor required, so both
		// accept null.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataDBSound", 2, 0);
		builder.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
		return builder.build();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		// Returns fixed text for an invalid object instead of reading the row.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("DataDBSound = proxy[");
		stringBuilder.append("{filePath:");
		stringBuilder.append(getFilePath() != null ? getFilePath() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{text:");
		stringBuilder.append(getText() != null ? getText() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().getName();
		long rowIndex = proxyState.row.getIndex();

		// Same 17/31 combination as DataDbProxy. For a null path, a null table name and row 0, the
		// result is 17*31*31 = 16337.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact class, then compares realm path, table name and row index in that
		// order.
		if (o == null || DataDbSoundProxy.class != o.getClass()) return false;

		DataDbSoundProxy aDataDBSound = (DataDbSoundProxy)o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = aDataDBSound.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = aDataDBSound.proxyState.row.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		return proxyState.row.getIndex() == aDataDBSound.proxyState.row.getIndex();
	}
}

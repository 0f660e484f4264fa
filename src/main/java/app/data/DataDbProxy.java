/*
 * Maps one record of the "DataDB" table onto Java getters and setters by reading and writing a
 * Realm row through column indexes. realm$injectObjectContext fills proxyState and columnInfo from
 * the current object context. Every getter and setter then pairs the index stored in columnInfo
 * for its field with the row held in proxyState. Setters take one of two paths: while the object
 * is under construction they write defaults straight to the table or drop the value, and
 * afterwards they check the realm and write through the row. The static schema description and the
 * nested ColumnInfo list the same fifteen columns, and equals and hashCode identify a record by
 * realm path, table name and row index.
 */
package app.data;

import app.common.StoredRecord;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * 해당 [DataDB]클래스를 상속받아 추가 또는 중신 기능을 만듦.
 */
public class DataDbProxy extends StoredRecord
        implements RealmObjectProxy, DataDbProxyInterface {

	/**
	 * Built once when the class loads. It describes the fifteen columns this proxy expects to find
	 * in the table.
	 */
	public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
	/**
	 * Null until realm$injectObjectContext runs. It holds the realm, the row and the construction
	 * flags that every accessor goes through.
	 */
	public ProxyState<StoredRecord> proxyState;
	/**
	 * Column indexes for the current table, taken from the object context. Getters and setters use
	 * these instead of column names.
	 */
	public ColumnInfo columnInfo;

	// 생성이 끝났음을 ProxyState에 표시
	public DataDbProxy() {
		// Setters test underConstruction, so from here on they leave the default-value path and
		// write through the validity-checked row.
		proxyState.underConstruction = false;
	}

	@Override
	public void realm$injectObjectContext() {
		// The context is read only once. Later calls keep the state already set, so an object
		// never switches to another row.
		if (proxyState != null) {
			return;
		}
		// Copies the realm, the row, the default-value flag and the excluded fields that were
		// prepared for the object being created.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (ColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<StoredRecord>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	// check (start)
	@Override
	@SuppressWarnings("cast")
	public String getName() {
		// Each getter first checks that the realm is still usable, then reads the cell at this row
		// and the column index from columnInfo. A String column may return null because the schema
		// marks it as not required.
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.nameIndex);
	}

	@Override
	public Long getCreateDate() {
		proxyState.realm.checkIfValid();
		// create_date is the only nullable number column. The null cell is therefore tested first
		// and returned as null instead of being read with getLong.
		if (proxyState.row.isNull(columnInfo.createDateIndex)) {
			return null;
		}
		return proxyState.row.getLong(columnInfo.createDateIndex);
	}

	@Override
	public String getNote() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.noteIndex);
	}

	@Override
	public String getTime() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.timeIndex);
	}

	@Override
	public String getTimeRemind() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.timeRemindIndex);
	}

	@Override
	@SuppressWarnings("cast")
	public int getTheme() {
		proxyState.realm.checkIfValid();
		// The column holds 64-bit values, but the setters in this class only store ints, so the
		// cast returns any value written here unchanged.
		return (int) proxyState.row.getLong(columnInfo.themeIndex);
	}

	@Override
	@SuppressWarnings("cast")
	public int getColor() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.colorIndex);
	}

	@Override
	public String getYear() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.yearIndex);
	}

	@Override
	public boolean getIsLifetime() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.isLifetimeIndex);
	}

	@Override
	public boolean getIsTodayYear() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.isTodayYearIndex);
	}

	@Override
	@SuppressWarnings("cast")
	public int getType() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.typeIndex);
	}

	@Override
	@SuppressWarnings("cast")
	public int getIsOpen() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.isOpenIndex);
	}

	@Override
	public boolean getCanUse() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.canUseIndex);
	}

	@Override
	@SuppressWarnings("cast")
	public int getFontNumber() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.fontNumberIndex);
	}

	@Override
	public boolean getFontCanUse() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.fontCanUseIndex);
	}
	// check (end)

	// set (start)
	@Override
	public void setName(String value) {
		// During construction the value counts as a default. It is dropped when defaults are not
		// accepted; otherwise it is written straight to the table with the default flag set.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			// A null name is stored as a null cell, which the schema allows because name is not
			// required.
			if (value == null) {
				row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
			return;
		}
		// After construction, every write first checks the realm and then writes through the row.
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.nameIndex);
			return;
		}
		proxyState.row.setString(columnInfo.nameIndex, value);
	}

	@Override
	public void setCreateDate(Long value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.createDateIndex, row.getIndex(), true);
				return;
			}
			// The boxed Long is unboxed here. The null case was handled just above, so this line
			// never sees null.
			row.getTable().setLong(columnInfo.createDateIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.createDateIndex);
			return;
		}
		proxyState.row.setLong(columnInfo.createDateIndex, value);
	}

	@Override
	public void setNote(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.noteIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.noteIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.noteIndex);
			return;
		}
		proxyState.row.setString(columnInfo.noteIndex, value);
	}

	@Override
	public void setTime(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.timeIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.timeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.timeIndex);
			return;
		}
		proxyState.row.setString(columnInfo.timeIndex, value);
	}

	@Override
	public void setTimeRemind(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.timeRemindIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.timeRemindIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.timeRemindIndex);
			return;
		}
		proxyState.row.setString(columnInfo.timeRemindIndex, value);
	}

	@Override
	public void setTheme(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			// Int columns have no null case, and the int widens to a long when written. Any int,
			// including a negative one, is stored unchanged.
			row.getTable().setLong(columnInfo.themeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.themeIndex, value);
	}

	@Override
	public void setColor(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.colorIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.colorIndex, value);
	}

	@Override
	public void setYear(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.yearIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.yearIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.yearIndex);
			return;
		}
		proxyState.row.setString(columnInfo.yearIndex, value);
	}

	@Override
	public void setIsLifetime(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.isLifetimeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.isLifetimeIndex, value);
	}

	@Override
	public void setIsTodayYear(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.isTodayYearIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.isTodayYearIndex, value);
	}

	@Override
	public void setType(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.typeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.typeIndex, value);
	}

	@Override
	public void setIsOpen(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.isOpenIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.isOpenIndex, value);
	}

	@Override
	public void setCanUse(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.canUseIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.canUseIndex, value);
	}

	@Override
	public void setFontNumber(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.fontNumberIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.fontNumberIndex, value);
	}

	@Override
	public void setFontCanUse(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.fontCanUseIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.fontCanUseIndex, value);
	}
	// set (end)




	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// Declares fifteen persisted properties and no computed ones. The count matches the
		// addPersistedProperty calls below.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataDB", 15, 0);
		// The flags after the type are primary key, indexed and required. Only the int and boolean
		// columns are required, so only they reject null.
		builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false, true);
		// The column is named create_date while the accessors say CreateDate. ColumnInfo looks the
		// column up by this stored name.
		builder.addPersistedProperty("create_date", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("timeRemind", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("note", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("theme", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("color", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("year", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("isLifetime", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("isTodayYear", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("isOpen", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("canUse", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("fontNumber", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("fontCanUse", RealmFieldType.BOOLEAN, false, false, true);
		return builder.build();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Holds the position of each column in the current table. Positions are resolved from the
	 * schema by name rather than fixed by the order of declarations here.
	 */
	public static final class ColumnInfo extends app.data.ColumnInfo {
		public long typeIndex;
		public long createDateIndex;
		public long nameIndex;
		public long timeIndex;
		public long timeRemindIndex;
		public long noteIndex;
		public long themeIndex;
		public long colorIndex;
		public long yearIndex;
		public long isLifetimeIndex;
		public long isTodayYearIndex;
		public long isOpenIndex;
		public long canUseIndex;
		public long fontNumberIndex;
		public long fontCanUseIndex;
		public long maxColumnIndex;

		public ColumnInfo(OsSchemaInfo schemaInfo) {
			// 15 is the number of columns registered below.
			super(15, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataDB");
			// Each call passes the Java field name and the column name, which are the same for
			// every column here, and keeps the index returned.
			this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
			this.createDateIndex = addColumnDetails("create_date", "create_date", objectSchemaInfo);
			this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
			this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
			this.timeRemindIndex = addColumnDetails("timeRemind", "timeRemind", objectSchemaInfo);
			this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
			this.themeIndex = addColumnDetails("theme", "theme", objectSchemaInfo);
			this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
			this.yearIndex = addColumnDetails("year", "year", objectSchemaInfo);
			this.isLifetimeIndex = addColumnDetails("isLifetime", "isLifetime", objectSchemaInfo);
			this.isTodayYearIndex = addColumnDetails("isTodayYear", "isTodayYear", objectSchemaInfo);
			this.isOpenIndex = addColumnDetails("isOpen", "isOpen", objectSchemaInfo);
			this.canUseIndex = addColumnDetails("canUse", "canUse", objectSchemaInfo);
			this.fontNumberIndex = addColumnDetails("fontNumber", "fontNumber", objectSchemaInfo);
			this.fontCanUseIndex = addColumnDetails("fontCanUse", "fontCanUse", objectSchemaInfo);
			// Highest column index in the table, kept alongside the per-field indexes.
			this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
		}

		@Override
		public final void copy(app.data.ColumnInfo rawSrc, app.data.ColumnInfo rawDst) {
			// Both arguments must be this nested ColumnInfo type, or the casts throw
			// ClassCastException. Every index in dst is overwritten, including maxColumnIndex.
			ColumnInfo src = (ColumnInfo) rawSrc;
			ColumnInfo dst = (ColumnInfo) rawDst;
			dst.typeIndex = src.typeIndex;
			dst.createDateIndex = src.createDateIndex;
			dst.nameIndex = src.nameIndex;
			dst.timeIndex = src.timeIndex;
			dst.timeRemindIndex = src.timeRemindIndex;
			dst.noteIndex = src.noteIndex;
			dst.themeIndex = src.themeIndex;
			dst.colorIndex = src.colorIndex;
			dst.yearIndex = src.yearIndex;
			dst.isLifetimeIndex = src.isLifetimeIndex;
			dst.isTodayYearIndex = src.isTodayYearIndex;
			dst.isOpenIndex = src.isOpenIndex;
			dst.canUseIndex = src.canUseIndex;
			dst.fontNumberIndex = src.fontNumberIndex;
			dst.fontCanUseIndex = src.fontCanUseIndex;
			dst.maxColumnIndex = src.maxColumnIndex;
		}
	}

	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		// An object whose row is no longer valid returns fixed text, so the realm-checking getters
		// below are never reached.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// Produces text like DataDB = proxy[{type:0},{create_date:null},{name:a},...]. Each
		// nullable field is read twice, once for the null test and once for the value.
		StringBuilder stringBuilder = new StringBuilder("DataDB = proxy[");
		stringBuilder.append("{type:");
		stringBuilder.append(getType());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{create_date:");
		stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{name:");
		stringBuilder.append(getName() != null ? getName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{time:");
		stringBuilder.append(getTime() != null ? getTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{timeRemind:");
		stringBuilder.append(getTimeRemind() != null ? getTimeRemind() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{note:");
		stringBuilder.append(getNote() != null ? getNote() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{theme:");
		stringBuilder.append(getTheme());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{color:");
		stringBuilder.append(getColor());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{year:");
		stringBuilder.append(getYear() != null ? getYear() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isLifetime:");
		stringBuilder.append(getIsLifetime());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isTodayYear:");
		stringBuilder.append(getIsTodayYear());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{isOpen:");
		stringBuilder.append(getIsOpen());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{canUse:");
		stringBuilder.append(getCanUse());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{fontNumber:");
		stringBuilder.append(getFontNumber());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{fontCanUse:");
		stringBuilder.append(getFontCanUse());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public int hashCode() {
		// Identity comes from where the row lives, not from field values. Editing a field
		// therefore leaves the hash unchanged while the row keeps its index.
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().getName();
		long rowIndex = proxyState.row.getIndex();

		// Uses the usual 17/31 combination. With both names null and row index 5, the result is
		// 17*31*31 + 5 = 16342.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// XOR with the upper half folds a 64-bit index into an int. For example, index 4294967297
		// (2^32+1) becomes 4294967296, which casts to 0.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires an exact class match, so an instance of a subclass never equals this one.
		if (o == null || DataDbProxy.class != o.getClass()) return false;

		DataDbProxy aDataDB = (DataDbProxy)o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = aDataDB.proxyState.realm.configuration.canonicalPath;
		// Paths are compared null-safely: two null paths count as equal, but one null and one set
		// path do not.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = aDataDB.proxyState.row.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// With the same file and table, the two objects are equal exactly when they point at the
		// same row index, whatever their field values.
		return proxyState.row.getIndex() == aDataDB.proxyState.row.getIndex();
	}
}

/*
 * Presents one stored MonoResult record as an ordinary MonoResult object: each getter and setter
 * reads or writes a column of the bound row instead of a field. The RealmObject constructor calls
 * realm$injectObjectContext, which takes the realm, row and column info from the thread's
 * BaseRealm.objectContext, and this class's constructor then ends the construction phase. While
 * under construction, setters write straight to the table only when default values are accepted;
 * afterwards every access first checks the thread. The nested ColumnInfo resolves column indices
 * by name from the schema that createExpectedObjectSchemaInfo describes.
 */
package app.data;

import com.norvanix.wyn4a.rzw.bean.MonoResult;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy for the MonoResult record, bound to a row of the "MonoResult" table. It follows the same
 * construction, validity and identity rules as DataDbProxy.
 */
public class MonoResultProxy extends MonoResult implements RealmObjectProxy {

	/**
	 * Built once when the class loads; it describes the ten columns the store expects for this
	 * class.
	 */
	public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
	/**
	 * Neither field has an initializer: field initializers run after the superclass constructor,
	 * so one here would overwrite what the injection in RealmObject's constructor has just set.
	 */
	public ProxyState<MonoResult> proxyState;
	public ColumnInfo columnInfo;

	public MonoResultProxy() {
		// RealmObject's constructor has already injected the context, so proxyState is set here;
		// clearing the flag sends every later setter call through the thread-checked path.
		proxyState.underConstruction = false;
	}

	@Override
	public void realm$injectObjectContext() {
		// A second injection is ignored, so the first realm and row stay bound.
		if (proxyState != null) {
			return;
		}
		// This only works while StoreMediator.newInstance has set the thread's context, and the
		// cast needs that context to hold this class's nested ColumnInfo, not another model's.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (ColumnInfo) context.columnInfo;
		this.proxyState = new ProxyState<MonoResult>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludeFields;
	}

	@Override
	public String getEvent() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.eventIndex);
	}

	@Override
	public Long getCreateTime() {
		proxyState.realm.checkIfValid();
		// createTime is the only nullable number column, so null is checked before the read.
		if (proxyState.row.isNull(columnInfo.createTimeIndex)) {
			return null;
		}
		return proxyState.row.getLong(columnInfo.createTimeIndex);
	}

	@Override
	public int getPosition() {
		proxyState.realm.checkIfValid();
		// The column holds a long that is narrowed to int here; setPosition widens an int, so any
		// value it wrote comes back unchanged.
		return (int) proxyState.row.getLong(columnInfo.positionIndex);
	}

	@Override
	public String getDate() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.dateIndex);
	}

	@Override
	public String getTime() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.timeIndex);
	}

	@Override
	public boolean isRemind() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getBoolean(columnInfo.remindIndex);
	}

	@Override
	public long getTimestamp() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getLong(columnInfo.timestampIndex);
	}

	@Override
	public String getNoticeTime() {
		proxyState.realm.checkIfValid();
		return proxyState.row.getString(columnInfo.noticeTimeIndex);
	}

	@Override
	public int getNoticeMinutes() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.noticeMinutesIndex);
	}

	@Override
	public int getState() {
		proxyState.realm.checkIfValid();
		return (int) proxyState.row.getLong(columnInfo.stateIndex);
	}

	@Override
	public void setEvent(String value) {
		// During construction the thread check is skipped and the write goes to the table at the
		// row's index; with acceptDefaultValue false the value is dropped, so the row keeps what
		// it already holds.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				// Null clears the column, which the schema allows because event is not required.
				row.getTable().setNull(columnInfo.eventIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.eventIndex, row.getIndex(), value, true);
			return;
		}
		// After construction, each write first checks that it runs on the thread that opened the
		// store; checkIfValid throws IllegalStateException otherwise.
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.eventIndex);
			return;
		}
		proxyState.row.setString(columnInfo.eventIndex, value);
	}

	@Override
	public void setCreateTime(Long value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.createTimeIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setLong(columnInfo.createTimeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.createTimeIndex);
			return;
		}
		proxyState.row.setLong(columnInfo.createTimeIndex, value);
	}

	@Override
	public void setPosition(int value) {
		// The primitive setters follow the same two phases as setEvent but have no null branch,
		// since their columns are required.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.positionIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.positionIndex, value);
	}

	@Override
	public void setDate(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.dateIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.dateIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.dateIndex);
			return;
		}
		proxyState.row.setString(columnInfo.dateIndex, value);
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
	public void setRemind(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setBoolean(columnInfo.remindIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setBoolean(columnInfo.remindIndex, value);
	}

	@Override
	public void setTimestamp(long value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.timestampIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.timestampIndex, value);
	}

	@Override
	public void setNoticeTime(String value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.noticeTimeIndex, row.getIndex(), true);
				return;
			}
			row.getTable().setString(columnInfo.noticeTimeIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.noticeTimeIndex);
			return;
		}
		proxyState.row.setString(columnInfo.noticeTimeIndex, value);
	}

	@Override
	public void setNoticeMinutes(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.noticeMinutesIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.noticeMinutesIndex, value);
	}

	@Override
	public void setState(int value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			row.getTable().setLong(columnInfo.stateIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.realm.checkIfValid();
		proxyState.row.setLong(columnInfo.stateIndex, value);
	}

	/**
	 * The builder's count of 10 matches the ten properties added below, with no computed
	 * properties.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
		// Primitive columns are required; the String and Long columns accept null.
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MonoResult", 10, 0);
		// The three flags after the type are primary key, indexed and required, so no column here
		// is a key or indexed.
		builder.addPersistedProperty("event", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("createTime", RealmFieldType.INTEGER, false, false, false);
		builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("time", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("remind", RealmFieldType.BOOLEAN, false, false, true);
		builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("noticeTime", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("noticeMinutes", RealmFieldType.INTEGER, false, false, true);
		builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
		return builder.build();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Maps each MonoResult field to its column index, resolved by name.
	 */
	public static final class ColumnInfo extends app.data.ColumnInfo {
		/**
		 * Each index is filled from the schema in the constructor below; the getters and setters
		 * use these fields directly instead of looking names up in the columns map.
		 */
		public long eventIndex;
		public long createTimeIndex;
		public long positionIndex;
		public long dateIndex;
		public long timeIndex;
		public long remindIndex;
		public long timestampIndex;
		public long noticeTimeIndex;
		public long noticeMinutesIndex;
		public long stateIndex;
		/**
		 * The largest column index of the class's table, as the object schema reports it.
		 */
		public long maxColumnIndex;

		public ColumnInfo(OsSchemaInfo schemaInfo) {
			// Each Java field name below equals its column name; the 10 sizes the columns map for
			// ten entries, and true marks the info mutable.
			super(10, true);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonoResult");
			this.eventIndex = addColumnDetails("event", "event", objectSchemaInfo);
			this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
			this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
			this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
			this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
			this.remindIndex = addColumnDetails("remind", "remind", objectSchemaInfo);
			this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
			this.noticeTimeIndex = addColumnDetails("noticeTime", "noticeTime", objectSchemaInfo);
			this.noticeMinutesIndex = addColumnDetails("noticeMinutes", "noticeMinutes", objectSchemaInfo);
			this.stateIndex = addColumnDetails("state", "state", objectSchemaInfo);
			this.maxColumnIndex = objectSchemaInfo.getMaxColumnIndex();
		}

		@Override
		public final void copy(app.data.ColumnInfo rawSrc, app.data.ColumnInfo rawDst) {
			// Both arguments must be this nested class, or the casts throw ClassCastException;
			// only the index fields are copied, and the columns map of dst stays as it was.
			ColumnInfo src = (ColumnInfo) rawSrc;
			ColumnInfo dst = (ColumnInfo) rawDst;
			dst.eventIndex = src.eventIndex;
			dst.createTimeIndex = src.createTimeIndex;
			dst.positionIndex = src.positionIndex;
			dst.dateIndex = src.dateIndex;
			dst.timeIndex = src.timeIndex;
			dst.remindIndex = src.remindIndex;
			dst.timestampIndex = src.timestampIndex;
			dst.noticeTimeIndex = src.noticeTimeIndex;
			dst.noticeMinutesIndex = src.noticeMinutesIndex;
			dst.stateIndex = src.stateIndex;
			dst.maxColumnIndex = src.maxColumnIndex;
		}
	}

	@Override
	public String toString() {
		// Returns the fixed text before any getter runs, because each getter checks the realm.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// For example, an event "a" with no createTime gives MonoResult =
		// proxy[{event:a},{createTime:null},...], with the remaining fields in schema order.
		StringBuilder stringBuilder = new StringBuilder("MonoResult = proxy[");
		stringBuilder.append("{event:");
		// Each nullable getter runs twice, and every call repeats its own thread check and row
		// read.
		stringBuilder.append(getEvent() != null ? getEvent() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{createTime:");
		stringBuilder.append(getCreateTime() != null ? getCreateTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{position:");
		stringBuilder.append(getPosition());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{date:");
		stringBuilder.append(getDate() != null ? getDate() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{time:");
		stringBuilder.append(getTime() != null ? getTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{remind:");
		stringBuilder.append(isRemind());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{timestamp:");
		stringBuilder.append(getTimestamp());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{noticeTime:");
		stringBuilder.append(getNoticeTime() != null ? getNoticeTime() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{noticeMinutes:");
		stringBuilder.append(getNoticeMinutes());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{state:");
		stringBuilder.append(getState());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Identity is the realm path, table name and row index, not field values.
	 */
	@Override
	public int hashCode() {
		// Needs the injected proxyState to read the realm and row; objects that equals matches
		// give the same value, because both methods use these same three parts.
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().getName();
		long rowIndex = proxyState.row.getIndex();

		// Standard 17/31 mixing; the row index folds its high 32 bits into the low ones, so row 5
		// contributes 5 and row 2^32 contributes 1.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires the exact proxy class, so an unmanaged MonoResult never equals a proxy.
		if (o == null || MonoResultProxy.class != o.getClass()) return false;

		MonoResultProxy aMonoResult = (MonoResultProxy) o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = aMonoResult.proxyState.realm.configuration.canonicalPath;
		// Null-safe comparison: two null paths count as equal, but a null path and a non-null one
		// do not.
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = aMonoResult.proxyState.row.getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// With path and table already equal, only the row index decides.
		return proxyState.row.getIndex() == aMonoResult.proxyState.row.getIndex();
	}
}

/*
 * Maps three model classes to their store table names and builds, for each, the schema info, the
 * column info, a proxy object or a detached copy. The names "MonoResult", "DataDB" and
 * "DataDBSound" are returned by getSimpleClassName, used as keys in columnInfos and switched on in
 * newInstance, so they must match in all three places. newInstance does not pass the realm, row
 * and column info to the proxy as constructor arguments; it hands them over through the
 * thread-local BaseRealm.objectContext for the length of the construction.
 */
package app.data;

import app.common.StoredRecord;
import app.common.UserRecord;
import com.norvanix.wyn4a.rzw.bean.MonoResult;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mediator of the default store: MonoResult ("MonoResult"), StoredRecord ("DataDB") and
 * UserRecord ("DataDBSound").
 */
public class StoreMediator extends RealmProxyMediator {

    @Override
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        if (clazz == MonoResult.class) {
            return "MonoResult";
        }
        if (clazz == StoredRecord.class) {
            return "DataDB";
        }
        if (clazz == UserRecord.class) {
            return "DataDBSound";
        }
        // Any class other than these three is rejected here, so newInstance's default branch is
        // reached only for "DataDBSound".
        throw new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    public OsSchemaInfo schemaInfo() {
        // A new OsSchemaInfo is built on each call from the three proxies' static schema info.
        return new OsSchemaInfo(Arrays.asList(MonoResultProxy.schemaInfo, DataDbProxy.schemaInfo, DataDbSoundProxy.schemaInfo));
    }

    public Map<String, ColumnInfo> columnInfos(OsSchemaInfo schemaInfo) {
        Map<String, ColumnInfo> infos = new HashMap<>();
        // The keys are the same names that getSimpleClassName returns.
        infos.put("MonoResult", new MonoResultProxy.ColumnInfo(schemaInfo));
        infos.put("DataDB", new DataDbProxy.ColumnInfo(schemaInfo));
        infos.put("DataDBSound", new DataDbSoundProxy.ColumnInfo(schemaInfo));
        return infos;
    }

    /**
     * The proxy's constructor binds itself to what objectContext holds during the call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                             boolean acceptDefaultValue, List<String> excludeFields) {
        // The name is resolved first, so an unknown class throws before objectContext is set.
        String className = getSimpleClassName(clazz);
        BaseRealm.objectContext.set(new BaseRealm.RealmObjectContext((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields));
        try {
            switch (className) {
                case "MonoResult":
                    return clazz.cast(new MonoResultProxy());
                case "DataDB":
                    return clazz.cast(new DataDbProxy());
                default:
                    return clazz.cast(new DataDbSoundProxy());
            }
        } finally {
            // The context is removed in finally, so a later construction on this thread cannot
            // pick up this row, even when a proxy constructor throws.
            BaseRealm.objectContext.remove();
        }
    }

    /**
     * The models have no links, so maxDepth changes nothing; an object already in cache gives
     * its earlier copy.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null) {
            return (E) cached.object;
        }
        RealmModel copy;
        // Each branch creates a plain instance with new and copies the values through getters and
        // setters: ten for MonoResult, fifteen for StoredRecord and two for UserRecord.
        if (realmObject instanceof MonoResult) {
            MonoResult from = (MonoResult) realmObject;
            MonoResult to = new MonoResult();
            to.setEvent(from.getEvent());
            to.setCreateTime(from.getCreateTime());
            to.setPosition(from.getPosition());
            to.setDate(from.getDate());
            to.setTime(from.getTime());
            to.setRemind(from.isRemind());
            to.setTimestamp(from.getTimestamp());
            to.setNoticeTime(from.getNoticeTime());
            to.setNoticeMinutes(from.getNoticeMinutes());
            to.setState(from.getState());
            copy = to;
        } else if (realmObject instanceof StoredRecord) {
            StoredRecord from = (StoredRecord) realmObject;
            StoredRecord to = new StoredRecord();
            to.setType(from.getType());
            to.setCreateDate(from.getCreateDate());
            to.setName(from.getName());
            to.setTime(from.getTime());
            to.setTimeRemind(from.getTimeRemind());
            to.setNote(from.getNote());
            to.setTheme(from.getTheme());
            to.setColor(from.getColor());
            to.setYear(from.getYear());
            to.setIsLifetime(from.getIsLifetime());
            to.setIsTodayYear(from.getIsTodayYear());
            to.setIsOpen(from.getIsOpen());
            to.setCanUse(from.getCanUse());
            to.setFontNumber(from.getFontNumber());
            to.setFontCanUse(from.getFontCanUse());
            copy = to;
        } else {
            // Anything that is neither a MonoResult nor a StoredRecord is treated as a UserRecord;
            // any other type fails this cast with a ClassCastException.
            UserRecord from = (UserRecord) realmObject;
            UserRecord to = new UserRecord();
            to.setFilePath(from.getFilePath());
            to.setText(from.getText());
            copy = to;
        }
        // The copy is cached at depth 0 before it is returned, so a later request for the same
        // source object gets this copy and not a new one.
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, copy));
        return (E) copy;
    }
}

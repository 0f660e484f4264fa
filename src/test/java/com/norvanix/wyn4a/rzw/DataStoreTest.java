/*
 * Tests the local object store the app keeps events and records in. Events are saved through a
 * fresh CreateActivity, then found by exact field match, copied out, edited, and read again after
 * the store is opened anew. Records are built straight through the store's schema mediator inside
 * an explicit transaction, to check getters, nulls, toString, and equality by content. The schema
 * is checked to refuse new classes and fields. The calendar write permission is granted before
 * each test so a save never stops at the permission view.
 */
package com.norvanix.wyn4a.rzw;

import static com.norvanix.wyn4a.rzw.TestSupport.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.record.activity.CreateActivity;
import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;

import app.common.StoredRecord;
import app.common.UserRecord;
import app.data.FieldAttribute;
import app.data.Realm;
import app.data.RealmModel;
import io.realm.RealmQuery;
import io.realm.internal.OsObject;

/** Events and records saved, found, updated, listed and kept across restarts. */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    @Before
    public void calendarAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
    }

    static CreateFragment save(String event) {
        CreateFragment form = Robolectric.buildActivity(CreateActivity.class).setup().get().createFragment;
        form.etEvent.setText(event);
        form.requireView().findViewById(R.id.iv_sure).performClick();
        idle(0);
        return form;
    }

    static <E extends RealmModel> E create(Class<E> type) {
        Realm store = Realm.getDefaultInstance();
        // The object is made managed by hand, through a new table row and the column info for the
        // type; callers here open a transaction first.
        return store.configuration.schemaMediator.newInstance(type, store, OsObject.create(store.schema.getTable(type)), store.schema.columnIndices.getColumnInfo(type), true, Collections.emptyList());
    }

    static MonoResult find(String field, String value) {
        RealmQuery<MonoResult> query = new RealmQuery<>(Realm.getDefaultInstance(), MonoResult.class);
        query.equalTo(field, value);
        return query.findFirst();
    }

    @Test
    public void savedEventIsListedFoundCopiedAndKeptAcrossRestarts() {
        RecordEventActivity tab = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        assertEquals(0, tab.monoResults.size());
        save("Swim");
        // The list made before the save sees the saved row.
        assertEquals(1, tab.monoResults.size());
        MonoResult stored = tab.monoResults.get(0);
        // Matching is exact and case-sensitive, so the lower-case text finds nothing.
        assertNull(find("event", "swim"));
        // A detached copy taken to any depth keeps the class and the timestamp and create-time
        // values.
        MonoResult copy = Realm.getDefaultInstance().configuration.schemaMediator.createDetachedCopy(stored, Integer.MAX_VALUE, new HashMap<>());
        assertEquals(MonoResult.class, copy.getClass());
        assertEquals(stored.getTimestamp(), copy.getTimestamp());
        assertEquals(stored.getCreateTime(), copy.getCreateTime());
        Realm before = Realm.getDefaultInstance();
        // Opening the store again yields a new default instance, yet the saved row can still be
        // found.
        Realm.init(RuntimeEnvironment.getApplication());
        assertNotSame(before, Realm.getDefaultInstance());
        MonoResult reopened = find("event", "Swim");
        assertEquals(stored.getDate() + " " + stored.getTime(), reopened.getDate() + " " + reopened.getTime());
    }

    @Test
    public void editFindsTheEventWhoseCreateTimeIsNull() {
        save("Run");
        MonoResult stored = find("event", "Run");
        // The create time is cleared inside a transaction to make a row whose create time is null.
        Realm.getDefaultInstance().executeTransaction(store -> stored.setCreateTime(null));
        Intent edit = new Intent().putExtra("monoResult", stored);
        CreateFragment form = Robolectric.buildActivity(CreateActivity.class, edit).setup().get().createFragment;
        form.etEvent.setText("Walk");
        form.requireView().findViewById(R.id.iv_sure).performClick();
        idle(0);
        assertNotNull(find("event", "Walk"));
        // Saving the edit gives the row a create time again.
        assertNotNull(find("event", "Walk").getCreateTime());
    }

    @Test
    public void recordsKeepEveryFieldAndNulls() {
        // Both records are created and set between one begin and commit on the shared store.
        Realm.getDefaultInstance().sharedRealm.beginTransaction();
        StoredRecord record = create(StoredRecord.class);
        record.setName("n");
        record.setCreateDate(null);
        record.setTheme(3);
        record.setIsLifetime(true);
        UserRecord sound = create(UserRecord.class);
        sound.setFilePath("/a.mp3");
        Realm.getDefaultInstance().sharedRealm.commitTransaction();
        assertEquals("n", record.getName());
        assertNull(record.getCreateDate());
        assertNull(record.getNote());
        assertEquals(3, record.getTheme());
        assertTrue(record.getIsLifetime());
        // The stored class names differ from the Java ones: StoredRecord prints as DataDB and
        // UserRecord as DataDBSound.
        assertTrue(record.toString().startsWith("DataDB = proxy[{type:0},{create_date:null},{name:n}"));
        assertEquals("DataDBSound = proxy[{filePath:/a.mp3},{text:null}]", sound.toString());
        RealmQuery<UserRecord> query = new RealmQuery<>(Realm.getDefaultInstance(), UserRecord.class);
        query.equalTo("filePath", "/a.mp3");
        UserRecord same = query.findFirst();
        assertNotSame(same, sound);
        // Two managed objects for the same row are distinct objects yet equal, with equal hash
        // codes.
        assertEquals(same, sound);
        assertEquals(same.hashCode(), sound.hashCode());
        // A new unmanaged record is not equal to a stored one.
        assertNotEquals(new UserRecord(), sound);
    }

    @Test
    public void schemaIsReadOnly() {
        Realm store = Realm.getDefaultInstance();
        // Table names carry a class_ prefix before the stored class name.
        assertEquals("DataDBSound", store.schema.get("DataDBSound").table.getName().replace("class_", ""));
        assertNull(store.schema.get("Missing"));
        assertThrows(UnsupportedOperationException.class, () -> store.schema.create("New"));
        assertThrows(UnsupportedOperationException.class, () -> store.schema.get("DataDB").addField("x", String.class, FieldAttribute.REQUIRED));
        // An unknown class name gives null, but an empty name throws.
        assertThrows(IllegalArgumentException.class, () -> store.schema.get(""));
    }
}

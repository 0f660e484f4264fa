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

/** Issue 3: events and records saved, found, updated, listed and kept across restarts. */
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
        Realm store = Realm.y();
        return store.b_3.j.h(type, store, OsObject.create(store.i.g(type)), store.i.f.a(type), true, Collections.emptyList());
    }

    static MonoResult find(String field, String value) {
        RealmQuery<MonoResult> query = new RealmQuery<>(Realm.y(), MonoResult.class);
        query.a(field, value);
        return query.c();
    }

    @Test
    public void savedEventIsListedFoundCopiedAndKeptAcrossRestarts() {
        RecordEventActivity tab = Robolectric.buildActivity(RecordEventActivity.class).setup().get();
        assertEquals(0, tab.monoResults.size());
        save("Swim");
        // The list made before the save sees the saved row.
        assertEquals(1, tab.monoResults.size());
        MonoResult stored = tab.monoResults.get(0);
        assertNull(find("event", "swim"));
        MonoResult copy = Realm.y().b_3.j.b(stored, Integer.MAX_VALUE, new HashMap<>());
        assertEquals(MonoResult.class, copy.getClass());
        assertEquals(stored.getTimestamp(), copy.getTimestamp());
        assertEquals(stored.getCreateTime(), copy.getCreateTime());
        Realm before = Realm.y();
        Realm.init(RuntimeEnvironment.getApplication());
        assertNotSame(before, Realm.y());
        MonoResult reopened = find("event", "Swim");
        assertEquals(stored.getDate() + " " + stored.getTime(), reopened.getDate() + " " + reopened.getTime());
    }

    @Test
    public void editFindsTheEventWhoseCreateTimeIsNull() {
        save("Run");
        MonoResult stored = find("event", "Run");
        Realm.y().x(store -> stored.setCreateTime(null));
        Intent edit = new Intent().putExtra("monoResult", stored);
        CreateFragment form = Robolectric.buildActivity(CreateActivity.class, edit).setup().get().createFragment;
        form.etEvent.setText("Walk");
        form.requireView().findViewById(R.id.iv_sure).performClick();
        idle(0);
        assertNotNull(find("event", "Walk"));
        assertNotNull(find("event", "Walk").getCreateTime());
    }

    @Test
    public void recordsKeepEveryFieldAndNulls() {
        Realm.y().d.beginTransaction();
        StoredRecord record = create(StoredRecord.class);
        record.setName("n");
        record.setCreateDate(null);
        record.setTheme(3);
        record.setIsLifetime(true);
        UserRecord sound = create(UserRecord.class);
        sound.setFilePath("/a.mp3");
        Realm.y().d.commitTransaction();
        assertEquals("n", record.getName());
        assertNull(record.getCreateDate());
        assertNull(record.getNote());
        assertEquals(3, record.getTheme());
        assertTrue(record.getIsLifetime());
        assertTrue(record.toString().startsWith("DataDB = proxy[{type:0},{create_date:null},{name:n}"));
        assertEquals("DataDBSound = proxy[{filePath:/a.mp3},{text:null}]", sound.toString());
        RealmQuery<UserRecord> query = new RealmQuery<>(Realm.y(), UserRecord.class);
        query.a("filePath", "/a.mp3");
        UserRecord same = query.c();
        assertNotSame(same, sound);
        assertEquals(same, sound);
        assertEquals(same.hashCode(), sound.hashCode());
        assertNotEquals(new UserRecord(), sound);
    }

    @Test
    public void schemaIsReadOnly() {
        Realm store = Realm.y();
        assertEquals("DataDBSound", store.i.get("DataDBSound").table.getName().replace("class_", ""));
        assertNull(store.i.get("Missing"));
        assertThrows(UnsupportedOperationException.class, () -> store.i.create("New"));
        assertThrows(UnsupportedOperationException.class, () -> store.i.get("DataDB").addField("x", String.class, FieldAttribute.REQUIRED));
        assertThrows(IllegalArgumentException.class, () -> store.i.get(""));
    }
}

/*
 * Tests q1_2 as a store over TaskDatabase's "task" table. The insert helper writes raw rows. K
 * reads the newest row for a task id into a TaskRecord, or returns null when there is none. N sets
 * status and progress, P sets the file name and MIME type, Q sets the resumable flag, and O moves
 * a task to a new id. All writes touch only rows of the named task.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import M5.TaskDatabase;
import M5.TaskRecord;
import M5.TaskState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskStoreTest {
    private final TaskDatabase database = new TaskDatabase(RuntimeEnvironment.getApplication());
    private final q1_2 store = new q1_2(database);

    /**
     * Closes the database after each test so its connection does not outlive the test.
     */
    @After
    public void closeDatabase() {
        database.close();
    }

    private void insert(String taskId, String url, TaskState status) {
        ContentValues values = new ContentValues();
        values.put("task_id", taskId);
        values.put("url", url);
        // Status is stored as the enum's ordinal, so reordering TaskState changes how stored rows
        // read back.
        values.put("status", status.ordinal());
        values.put("progress", 10);
        values.put("file_name", "f.bin");
        values.put("saved_dir", "/downloads");
        values.put("headers", "{}");
        values.put("mime_type", "application/octet-stream");
        values.put("resumable", 1);
        values.put("show_notification", 1);
        values.put("open_file_from_notification", 0);
        values.put("time_created", 1000L);
        values.put("save_in_public_storage", 2);
        values.put("allow_cellular", 1);
        database.getWritableDatabase().insert("task", null, values);
    }

    @Test
    public void readsNewestRowOfTask() {
        insert("t1", "http://localhost/old", TaskState.FAILED);
        // Both rows share task id t1. Row ids are 1 and 2 in insert order.
        insert("t1", "http://localhost/new", TaskState.RUNNING);

        TaskRecord task = store.K("t1");
        // K picks row 2, the later insert for t1, and its url and status come with it.
        assertEquals(2, task.id);
        assertEquals("t1", task.taskId);
        assertEquals(TaskState.RUNNING, task.status);
        assertEquals(10, task.progress);
        assertEquals("http://localhost/new", task.url);
        assertEquals("f.bin", task.fileName);
        assertEquals("/downloads", task.savedDir);
        assertEquals("{}", task.headers);
        assertEquals("application/octet-stream", task.mimeType);
        assertTrue(task.resumable);
        assertTrue(task.showNotification);
        assertFalse(task.openFileFromNotification);
        assertEquals(1000L, task.timeCreated);
        assertFalse(task.saveInPublicStorage);
        assertTrue(task.allowCellular);
        // An id with no rows gives null instead of throwing.
        assertNull(store.K("unknown"));
    }

    @Test
    public void updatesOnlyTheNamedTask() {
        insert("t1", "http://localhost/a", TaskState.ENQUEUED);
        insert("t2", "http://localhost/b", TaskState.ENQUEUED);

        // N changes t1's status and progress, while t2 keeps ENQUEUED and the inserted progress of
        // 10.
        store.N("t1", TaskState.PAUSED, 40);
        assertEquals(TaskState.PAUSED, store.K("t1").status);
        assertEquals(40, store.K("t1").progress);
        assertEquals(TaskState.ENQUEUED, store.K("t2").status);
        assertEquals(10, store.K("t2").progress);

        // A null MIME type is stored as "unknown" while the file name is written as given.
        store.P("t1", "a.zip", null);
        assertEquals("a.zip", store.K("t1").fileName);
        assertEquals("unknown", store.K("t1").mimeType);

        store.Q("t2", false);
        assertFalse(store.K("t2").resumable);
        // Q sets the flag both ways, so the false write is not one-way.
        store.Q("t2", true);
        assertTrue(store.K("t2").resumable);
    }

    @Test
    public void movesTaskToNewId() {
        insert("old", "http://localhost/a", TaskState.FAILED);
        // Taken before the move so that time_created can be checked as reset to the current time.
        long before = System.currentTimeMillis();

        // O rewrites the row under "new" with the given status and progress, clears resumable and
        // stamps a new creation time. Afterwards no row answers to "old".
        store.O("old", "new", TaskState.RUNNING, 50);
        TaskRecord task = store.K("new");
        assertEquals(TaskState.RUNNING, task.status);
        assertEquals(50, task.progress);
        assertFalse(task.resumable);
        assertTrue(task.timeCreated >= before);
        assertNull(store.K("old"));
    }
}

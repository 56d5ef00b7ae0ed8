/*
 * Opens a SQLite file of download tasks at schema version 1 and creates the single task table the
 * first time. SQLiteOpenHelper calls onCreate only when the file has no schema yet, so the table
 * is never created twice.
 */
package M5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of download tasks, one row a task in the table "task".
 */
public final class TaskDatabase extends SQLiteOpenHelper {
    public TaskDatabase(Context context) {
        // The null argument selects the default cursor factory; raising the version number makes
        // SQLiteOpenHelper call onUpgrade on existing files.
        super(context, "download_tasks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Booleans are stored as INTEGER 0 or 1 and status as the TaskState ordinal; task_id is a
        // text key kept apart from the autoincremented _id.
        db.execSQL("CREATE TABLE task ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "task_id TEXT, "
                + "url TEXT, "
                + "status INTEGER, "
                + "progress INTEGER, "
                + "file_name TEXT, "
                + "saved_dir TEXT, "
                + "headers TEXT, "
                + "mime_type TEXT, "
                + "resumable INTEGER, "
                + "show_notification INTEGER, "
                + "open_file_from_notification INTEGER, "
                + "time_created INTEGER, "
                + "save_in_public_storage INTEGER, "
                + "allow_cellular INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // version 1 is the only one
    }
}

/*
 * Mirrors one task row in mutable public fields, with INTEGER flags held as booleans and status as
 * a TaskState.
 */
package M5;

/**
 * One row of the task table, as q1_2.L reads it.
 */
public final class TaskRecord {
    /**
     * The row's _id, which is separate from the text taskId.
     */
    public int id;
    public String taskId;
    public TaskState status;
    public int progress;
    public String url;
    public String fileName;
    public String savedDir;
    public String headers;
    public String mimeType;
    public boolean resumable;
    public boolean showNotification;
    public boolean openFileFromNotification;
    public long timeCreated;
    public boolean saveInPublicStorage;
    public boolean allowCellular;
}

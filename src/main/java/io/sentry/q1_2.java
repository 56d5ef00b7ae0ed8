/*
 * Holds several unrelated roles in one class, and each instance serves only the role its
 * constructor chose. The constructor stores a kind code in h and fills the untyped slots i and j
 * with that role's state. One role reads and updates rows of a download task table through a
 * TaskDatabase. Another emits JSON through a JsonWriter, with a JsonValueSerializer for arbitrary
 * objects. Another forwards fragment lifecycle events up the parent chain before its own callback
 * list. Each method casts i and j to the types its role expects, so calling it on an instance
 * built for another role fails at a cast or finds a slot null.
 */
package io.sentry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SafeBrowsingResponse;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import A.Values;
import C4.JavaClassModel;
import E2.Checks;
import G5.Guards;
import J5.BoundaryProxies;
import L4.QualifiedName;
import M2.MessageChannel;
import M5.TaskDatabase;
import M5.TaskRecord;
import M5.TaskState;
import N0.ListenerRegistry;
import N0.ReplyAdapter;
import P3.CollectionUtils;
import V.FragmentNode;
import V.FragmentNodeManager;
import V1.CompleteCallback;
import V1.Outcome;
import V1.OutcomeListener;
import V4.NameScope;
import X1.ListenerSet;
import io.flutter.plugin.editing.JsonValueSerializer;
import io.sentry.protocol.SdkPackage;
import io.sentry.vendor.gson.stream.JsonWriter;
import k2.NullChecks;
import n4.ClassModel;
import n4.ClassifierModel;
import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import r3.ReplyCallback;
import t4.ReflectedJavaClass;
import u4.LookupOrigin;
import w4.ResolverCaches;
import y3.ChannelHandler;
import y3.RawMessageHandler;
import y4.PackageProvider;
import z4.ClassResolver;
import z4.JavaPackage;

public final class q1_2 implements CompleteCallback, RawMessageHandler, D0 {
    /**
     * Shared instance created by I(). It is volatile so the double-checked creation hands a fully
     * built object to other threads.
     */
    public static volatile q1_2 k;
    // selects which of the merged roles this instance serves and how i and j are used
    public int h;
    /**
     * First role slot, whose type depends on the constructor used: a JsonWriter for kind 15, a
     * TaskDatabase for kind 20, a FragmentNodeManager for kind 2, the cached bytes for kind 16.
     */
    public Object i;
    /**
     * Second role slot: the column projection for kind 20, the callback list for kind 2, the
     * loader Callable for kind 16, the serializer for kind 15.
     */
    public Object j;

    /**
     * Kind 13 for message channels: the (second, kind, first) constructor puts the channel in j
     * and the handler in i, which is where q() reads them.
     */
    public q1_2(MessageChannel channel, ChannelHandler handler) {
        this(channel, 13, handler);
    }

    /**
     * The first null check skips the lock once the instance exists, and the second check under the
     * class lock stops two threads that both saw null from each building one. Kind 0 falls into
     * the int constructor's default branch and gets two empty CopyOnWriteArraySets. Any checked
     * exception that constructor declares is rethrown unchanged through rethrow$.
     */
    public static q1_2 I() {
        try {
            if (k == null) {
                synchronized (q1_2.class) {
                    if (k == null) {
                        k = new q1_2(0);
                    }
                }
            }
            return k;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads each column by name, so the projection's order does not matter, but a missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException. Flag columns hold small integers
     * and only the value 1 counts as true, so a stored 2 reads as false.
     */
    public static TaskRecord L(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        String taskId = cursor.getString(cursor.getColumnIndexOrThrow("task_id"));
        int statusIndex = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        int progress = cursor.getInt(cursor.getColumnIndexOrThrow("progress"));
        String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        String fileName = cursor.getString(cursor.getColumnIndexOrThrow("file_name"));
        String savedDir = cursor.getString(cursor.getColumnIndexOrThrow("saved_dir"));
        String headers = cursor.getString(cursor.getColumnIndexOrThrow("headers"));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
        short resumable = cursor.getShort(cursor.getColumnIndexOrThrow("resumable"));
        short showNotification = cursor.getShort(cursor.getColumnIndexOrThrow("show_notification"));
        short openFromNotification = cursor.getShort(cursor.getColumnIndexOrThrow("open_file_from_notification"));
        long timeCreated = cursor.getLong(cursor.getColumnIndexOrThrow("time_created"));
        short publicStorage = cursor.getShort(cursor.getColumnIndexOrThrow("save_in_public_storage"));
        short allowCellular = cursor.getShort(cursor.getColumnIndexOrThrow("allow_cellular"));
        // task_id, url, saved_dir and headers must be non-null; file_name and mime_type are copied
        // as they are, null included.
        NullChecks.checkNotNull(taskId);
        // status holds a TaskState ordinal, the form N and O write. An ordinal outside the enum's
        // range throws ArrayIndexOutOfBoundsException here.
        TaskState status = TaskState.values()[statusIndex];
        NullChecks.checkNotNull(url);
        NullChecks.checkNotNull(savedDir);
        NullChecks.checkNotNull(headers);
        boolean isResumable = resumable == 1;
        boolean isShowNotification = showNotification == 1;
        boolean isOpenFromNotification = openFromNotification == 1;
        boolean isPublicStorage = publicStorage == 1;
        boolean isAllowCellular = allowCellular == 1;
        NullChecks.checkParameter(status, "status");
        TaskRecord task = new TaskRecord();
        task.id = id;
        task.taskId = taskId;
        task.status = status;
        task.progress = progress;
        task.url = url;
        task.fileName = fileName;
        task.savedDir = savedDir;
        task.headers = headers;
        task.mimeType = mimeType;
        task.resumable = isResumable;
        task.showNotification = isShowNotification;
        task.openFileFromNotification = isOpenFromNotification;
        task.timeCreated = timeCreated;
        task.saveInPublicStorage = isPublicStorage;
        task.allowCellular = isAllowCellular;
        return task;
    }

    /**
     * Reports the event first to the parent fragment's manager dispatcher, with recursive forced
     * to true, so it climbs through every ancestor. Only then does it reach the callbacks
     * registered here in j. With no callbacks registered, the method returns normally once the
     * parent chain is done.
     */
    public final void A(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        // The climb stops at a manager whose parent is null.
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.A(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        // a registered callback ends the dispatch with a NullPointerException
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A, for another lifecycle event.
     */
    public final void B(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.B(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * The bundle travels unchanged to each ancestor's dispatcher; unlike fragment, it is not
     * null-checked here.
     */
    public final void C(FragmentNode fragment, Bundle bundle, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.C(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void D(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.D(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void E(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.E(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Both fragment and view are checked non-null before anything is forwarded.
     */
    public final void F(FragmentNode fragment, View view, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        NullChecks.checkParameter(view, "v");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.F(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void G(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.G(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Loads the bytes on first use from the Callable in j and caches them in i, so later calls
     * skip the loader once it has returned non-null. A null loader or a null result leaves i null,
     * so the next call tries again, and this call returns an empty array instead of null.
     * Exceptions from the loader reach the caller.
     */
    public final byte[] H() throws Exception {
        if (i == null) {
            Callable source = (Callable) j;
            if (source != null) {
                i = (byte[]) source.call();
            }
        }
        byte[] bytes = (byte[]) i;
        return bytes == null ? new byte[0] : bytes;
    }

    /**
     * Returns null without logging when the path in i is not a readable regular file. When reading
     * fails, it logs through the ILogger in j and returns null. The try-with-resources closes the
     * stream on both the success and the failure path.
     */
    public final Properties J() {
        try {
            File file = new File((String) i);
            if (file.isFile() && file.canRead()) {
                Properties properties;
                try (InputStream stream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(stream);
                }
                return properties;
            }
            return null;
        } catch (IOException e) {
            ((ILogger) j).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", i);
            return null;
        }
    }

    /**
     * Rows are ordered by _id descending with a limit of 1, so the newest row for taskId wins, the
     * loop runs at most once, and null means no row matched. The projection in j is the column
     * list the TaskDatabase constructor fills with every column L reads.
     */
    public final TaskRecord K(String taskId) {
        SQLiteDatabase readableDatabase = ((TaskDatabase) i).getReadableDatabase();
        Cursor cursor = readableDatabase.query("task", (String[]) j, "task_id = ?", new String[]{taskId}, null, null, "_id DESC", "1");
        TaskRecord task = null;
        while (cursor.moveToNext()) {
            task = L(cursor);
        }
        cursor.close();
        return task;
    }

    /**
     * Resolves a reflected class to its model. A nested class is found by resolving its declaring
     * class first and then looking up its short name in that model's nested scope, so the
     * recursion reaches the top-level class before working back down. A top-level class such as
     * a.b.C is resolved through the first package the provider in i returns for a.b. Null comes
     * back when there is no qualified name, no package, or the lookup yields something that is not
     * a ClassModel.
     */
    public final ClassModel M(JavaClassModel javaClass) {
        ReflectedJavaClass reflected = (ReflectedJavaClass) javaClass;
        QualifiedName qualifiedName = reflected.getQualifiedName();
        Class declaringClass = reflected.type.getDeclaringClass();
        ClassModel result = null;
        if (declaringClass != null) {
            // nested class: look it up in the scope of its outer class
            ClassModel outerModel = M(new ReflectedJavaClass(declaringClass));
            NameScope scope = outerModel != null ? outerModel.getNestedScope() : null;
            ClassifierModel classifier = scope != null
                    ? scope.findClassifier(reflected.getShortName(), LookupOrigin.FROM_JAVA_LOADER) : null;
            return classifier instanceof ClassModel ? (ClassModel) classifier : result;
        }
        if (qualifiedName == null) {
            return null;
        }
        PackageProvider provider = (PackageProvider) i;
        QualifiedName parentName = qualifiedName.parent();
        NullChecks.checkExpression(parentName, "parent(...)");
        // Only the first package returned is consulted; any others under the same name are
        // ignored.
        JavaPackage javaPackage = (JavaPackage) CollectionUtils.firstOrNull(provider.getPackages(parentName));
        if (javaPackage != null) {
            ClassResolver resolver = javaPackage.components.classResolver;
            result = resolver.resolveClass(reflected.getShortName(), javaClass);
        }
        return result;
    }

    /**
     * Updates every row with this task id inside a transaction. setTransactionSuccessful is
     * reached only when update does not throw, so on failure endTransaction rolls back and the
     * exception is printed rather than passed on. Status is stored as its ordinal, the form L
     * reads back.
     */
    public final void N(String taskId, TaskState status, int progress) {
        SQLiteDatabase writableDatabase = ((TaskDatabase) this.i).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(status.ordinal()));
        values.put("progress", Integer.valueOf(progress));
        writableDatabase.beginTransaction();
        try {
            writableDatabase.update("task", values, "task_id = ?", new String[]{taskId});
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Renames a task. The row found by oldTaskId gets newTaskId, the new status and progress,
     * resumable reset to 0, and time_created set to the current time in milliseconds. Later
     * lookups through K must use newTaskId. Failures are handled as in N.
     */
    public final void O(String oldTaskId, String newTaskId, TaskState status, int progress) {
        SQLiteDatabase writableDatabase = ((TaskDatabase) this.i).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("task_id", newTaskId);
        values.put("status", Integer.valueOf(status.ordinal()));
        values.put("progress", Integer.valueOf(progress));
        values.put("resumable", Integer.valueOf(0));
        values.put("time_created", Long.valueOf(System.currentTimeMillis()));
        writableDatabase.beginTransaction();
        try {
            writableDatabase.update("task", values, "task_id = ?", new String[]{oldTaskId});
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * A null mime type is stored as the text unknown, while a null file name is stored as null.
     */
    public final void P(String taskId, String fileName, String mimeType) {
        SQLiteDatabase writableDatabase = ((TaskDatabase) i).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("file_name", fileName);
        values.put("mime_type", mimeType == null ? "unknown" : mimeType);
        writableDatabase.beginTransaction();
        try {
            writableDatabase.update("task", values, "task_id = ?", new String[]{taskId});
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    /**
     * Stores 1 or 0, matching L, which treats only 1 as true.
     */
    public final void Q(String taskId, boolean resumable) {
        SQLiteDatabase writableDatabase = ((TaskDatabase) i).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("resumable", Integer.valueOf(resumable ? 1 : 0));
        writableDatabase.beginTransaction();
        try {
            writableDatabase.update("task", values, "task_id = ?", new String[]{taskId});
            writableDatabase.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writableDatabase.endTransaction();
        }
    }

    @Override
    public final D0 a(long value) {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            // Every value writer calls writeDeferredName() then beforeValue() before emitting text,
            // and the methods below keep that order.
            writer.writeDeferredName();
            writer.beforeValue();
            // Writes the decimal text directly, so 42 becomes 42; a long is always finite, so no
            // lenient check is needed.
            writer.out.write(Long.toString(value));
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final D0 b(Number number) {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            // A null number goes to nullValue(), the same call l() makes.
            if (number == null) {
                writer.nullValue();
            } else {
                writer.writeDeferredName();
                String text = number.toString();
                // The check works on the toString() text, so only values whose text is exactly
                // "NaN", "Infinity" or "-Infinity" are refused. When lenient is set through g() they
                // are written as is.
                if (!writer.lenient && (text.equals("-Infinity") || text.equals("Infinity") || text.equals("NaN"))) {
                    throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
                }
                writer.beforeValue();
                // The toString text is written unquoted, so the number keeps its own formatting.
                writer.out.append(text);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final D0 c(double value) {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            writer.writeDeferredName();
            // Non-finite doubles are rejected unless lenient was set through g().
            if (!writer.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            writer.beforeValue();
            // Double.toString picks the format: ten billion is written as 1.0E10 and one half as
            // 0.5.
            writer.out.append(Double.toString(value));
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final D0 d() {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.append("\n");
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final D0 e(String value) {
        JsonWriter writer = (JsonWriter) this.i;
        if (value == null) {
            writer.nullValue();
        } else {
            writer.writeDeferredName();
            writer.beforeValue();
            writer.string(value);
        }
        return this;
    }

    @Override
    public final D0 f() {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            writer.writeDeferredName();
            writer.beforeValue();
            // A full scope stack doubles in size, so 32 slots grow to 64 before the push.
            if (writer.stackSize == writer.stack.length) {
                writer.stack = Arrays.copyOf(writer.stack, writer.stackSize * 2);
            }
            // EMPTY_OBJECT marks a scope with no members yet; r() closes it with a closing brace.
            writer.stack[writer.stackSize++] = JsonWriter.EMPTY_OBJECT;
            writer.out.write('{');
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final void g(boolean lenient) {
        ((JsonWriter) i).lenient = lenient;
    }

    @Override
    public final void h(Outcome outcome) {
        switch (h) {
            case 6:
                {
                    ((ListenerRegistry) this.j).listeners.remove((OutcomeListener) this.i);
                    return;
                }
            default:
                {
                    ListenerSet store = (ListenerSet) this.i;
                    OutcomeListener listener = (OutcomeListener) this.j;
                    synchronized (store.lock) {
                        store.listeners.remove(listener);
                        return;
                    }
                }
        }
    }

    @Override
    public final D0 i(ILogger logger, Object value) {
        ((JsonValueSerializer) j).serialize(this, logger, value);
        return this;
    }

    /**
     * Collects key=value text for kind 7's toString(), so key count and value 3 give count=3.
     * String concatenation turns a null value into the text null.
     */
    public final void j(Object value, String key) {
        String entry = key + "=" + value;
        ((List) i).add(entry);
    }

    @Override
    public final D0 k(Boolean value) {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            if (value == null) {
                writer.nullValue();
            } else {
                writer.writeDeferredName();
                writer.beforeValue();
                writer.out.write(value.booleanValue() ? "true" : "false");
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final D0 l() {
        ((JsonWriter) i).nullValue();
        return this;
    }

    @Override
    public final D0 m() {
        ((JsonWriter) i).close(JsonWriter.EMPTY_ARRAY, JsonWriter.NONEMPTY_ARRAY, ']');
        return this;
    }

    @Override
    public final D0 n(String name) {
        JsonWriter writer = (JsonWriter) this.i;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (writer.deferredName != null) {
            throw new IllegalStateException();
        }
        if (writer.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.deferredName = name;
        return this;
    }

    @Override
    public final D0 o(boolean value) {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            writer.writeDeferredName();
            writer.beforeValue();
            writer.out.write(value ? "true" : "false");
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final D0 p() {
        try {
            JsonWriter writer = (JsonWriter) this.i;
            writer.writeDeferredName();
            writer.beforeValue();
            if (writer.stackSize == writer.stack.length) {
                writer.stack = Arrays.copyOf(writer.stack, writer.stackSize * 2);
            }
            writer.stack[writer.stackSize++] = JsonWriter.EMPTY_ARRAY;
            writer.out.write('[');
            return this;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final void q(ByteBuffer message, ReplyCallback reply) {
        try {
            ((ChannelHandler) i).handle(((MessageChannel) j).codec.decode(message), new ReplyAdapter(this, reply, 0));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + ((MessageChannel) j).name, "Failed to handle message", e);
            reply.reply(null);
        }
    }

    @Override
    public final D0 r() {
        ((JsonWriter) i).close(JsonWriter.EMPTY_OBJECT, JsonWriter.NONEMPTY_OBJECT, '}');
        return this;
    }

    /**
     * Both parts are checked non-null before the package is added to the set in j, the second
     * CopyOnWriteArraySet made by the int constructor's default branch.
     */
    public final void s(String name, String version) {
        Checks.requireNonNull(name, "name is required.");
        Checks.requireNonNull(version, "version is required.");
        ((Set) j).add(new SdkPackage(name, version));
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void t(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.t(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public final String toString() {
        switch (h) {
            case 7:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(j.getClass().getSimpleName());
                    builder.append('{');
                    int size = ((List) this.i).size();
                    for (int index = 0; index < size; index++) {
                        builder.append(((List) this.i).get(index));
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void u(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNodeManager manager = (FragmentNodeManager) this.i;
        Context context = manager.host.context;
        FragmentNode parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.u(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void v(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.v(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void w(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.w(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void x(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.x(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void y(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNode parent = ((FragmentNodeManager) i).parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.y(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same parent-first propagation as A.
     */
    public final void z(FragmentNode fragment, boolean recursive) {
        NullChecks.checkParameter(fragment, "f");
        FragmentNodeManager manager = (FragmentNodeManager) this.i;
        Context context = manager.host.context;
        FragmentNode parent = manager.parent;
        if (parent != null) {
            parent.getParentManager().lifecycleDispatcher.z(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) j).iterator();
        if (iterator.hasNext()) {
            Values.ignore(iterator.next());
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Task table role. The database goes in i, and j holds the projection K passes to query,
     * listing every column L reads.
     */
    public q1_2(TaskDatabase database) {
        h = 20;
        this.i = database;
        j = new String[]{"_id", "task_id", "progress", "status", "url", "file_name", "saved_dir", "headers",
                "mime_type", "resumable", "open_file_from_notification", "show_notification", "time_created",
                "save_in_public_storage", "allow_cellular"};
    }

    /**
     * Arguments come in (j, kind, i) order, unlike the (i, j, kind) constructor that follows.
     */
    public q1_2(Object second, int kind, Object first) {
        this.h = kind;
        this.j = second;
        this.i = first;
    }

    public q1_2(Object first, Object second, int kind) {
        this.h = kind;
        this.i = first;
        this.j = second;
    }

    /**
     * Class resolver role used by M: i is the package provider and j a default cache object.
     */
    public q1_2(PackageProvider provider) {
        h = 19;
        this.i = provider;
        j = ResolverCaches.DEFAULT;
    }

    /**
     * Kind 7 string builder. target must be non-null because its class name heads toString(), and
     * entries collect in a new list in i.
     */
    public q1_2(Object target) {
        h = 7;
        Guards.checkNotNull(target);
        this.j = target;
        i = new ArrayList<>();
    }

    /**
     * JSON role: i wraps the given Writer, and j is the serializer that i() uses, built with
     * maxDepth.
     */
    public q1_2(Writer writer, int maxDepth) {
        h = 15;
        this.i = new JsonWriter(writer);
        j = new JsonValueSerializer(maxDepth);
    }

    /**
     * Fragment lifecycle role: i is the manager whose parent chain the dispatch methods climb, and
     * j starts as an empty callback list.
     */
    public q1_2(FragmentNodeManager manager) {
        h = 2;
        NullChecks.checkParameter(manager, "fragmentManager");
        this.i = manager;
        j = new CopyOnWriteArrayList<>();
    }

    /**
     * Kinds 4 and 14 leave both slots null, and kind 5 puts an empty HashMap in j. Kind 9 needs
     * API 23 or newer and loads the Android key store into j, wrapping any load failure in
     * IllegalStateException. Any other kind, such as the 0 that I() passes, gets two empty
     * CopyOnWriteArraySets.
     */
    public q1_2(int kind) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        h = kind;
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 9) {
                    if (kind != 14) {
                        i = new CopyOnWriteArraySet<>();
                        j = new CopyOnWriteArraySet<>();
                        return;
                    }
                    return;
                }
                i = null;
                j = null;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    throw new IllegalStateException("need Android Keystore on Android M or newer");
                }
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    j = keyStore;
                    // load(null) opens the Android key store, which takes no input stream or
                    // password.
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            j = new HashMap<>();
            return;
        }
    }

    /**
     * Kind 3 built around a platform SafeBrowsingResponse kept in i, with j left null.
     */
    public q1_2(SafeBrowsingResponse response) {
        h = 3;
        this.i = response;
    }

    /**
     * Kind 3 built from a boundary handler instead: j holds a proxy that implements the boundary
     * interface, and i stays null.
     */
    public q1_2(InvocationHandler handler) {
        h = 3;
        j = BoundaryProxies.create(SafeBrowsingResponseBoundaryInterface.class, handler);
    }

    /**
     * Gradient of kind 1: colors and stops are unboxed into parallel arrays in i and j. stops
     * needs at least as many entries as colors, and a null entry in either list throws
     * NullPointerException when unboxed.
     */
    public q1_2(ArrayList colors, ArrayList stops) {
        h = 1;
        int size = colors.size();
        this.i = new int[size];
        j = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.i)[index] = (Integer) colors.get(index);
            ((float[]) j)[index] = (Float) stops.get(index);
        }
    }

    /**
     * Two-color gradient with stops at 0 and 1.
     */
    public q1_2(int startColor, int endColor) {
        h = 1;
        this.i = new int[]{startColor, endColor};
        j = new float[]{0.0F, 1.0F};
    }

    /**
     * Three-color gradient with the center color at stop 0.5.
     */
    public q1_2(int startColor, int centerColor, int endColor) {
        h = 1;
        this.i = new int[]{startColor, centerColor, endColor};
        j = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Lazy byte source of kind 16: i starts null, so the first H() call runs the loader.
     */
    public q1_2(Callable loader) {
        h = 16;
        this.j = loader;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Each block builds its own q1_2 from plain inputs, so a failing block can be read on its own.
 * Only the context and the logger are shared, and every printed line pairs an input with its
 * result.
 */
package io.sentry;

import android.content.ContentValues;
import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import M2.MessageChannel;
import M5.TaskDatabase;
import M5.TaskState;
import N0.ListenerRegistry;
import V.FragmentHost;
import V.FragmentNode;
import V.FragmentNodeManager;
import V1.Outcome;
import V1.OutcomeListener;
import X1.ListenerSet;
import androidkeystore.AndroidKeyStoreProvider;
import t4.ReflectedJavaClass;
import y3.StringCodec;
import y4.PackageProvider;

/**
 * Uses each of q1_2's roles once and prints what goes in and what comes back; run it with
 * mvn -B test -Dtest=Example. The host's part (context, logger, handlers, key store) is done here.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Prints each log call with its args formatted into the message, so logged errors appear
        // in the run output.
        ILogger logger = (level, thrown, format, args) -> System.out.println("  log " + level + ": " + String.format(format, args));

        StringWriter json = new StringWriter();
        // Map.of gives no key order, so name and sizes may print in either order.
        new q1_2(json, 3).i(logger, Map.of("name", "report", "sizes", Arrays.asList(1, 2.5)));
        System.out.println("JSON writer: {name=report, sizes=[1, 2.5]} -> " + json);

        File file = File.createTempFile("example", ".properties");
        // deleteOnExit removes the temporary file when the JVM exits, because the test never
        // deletes it itself.
        file.deleteOnExit();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("dsn=local\n");
        }
        System.out.println("properties loader: dsn=local -> " + new q1_2(file.getPath(), logger, 0).J());

        TaskDatabase database = new TaskDatabase(context);
        ContentValues row = new ContentValues();
        row.put("task_id", "t1");
        row.put("url", "http://localhost/a.zip");
        // The status goes in as its ordinal, which is how TaskState values are stored in the
        // table.
        row.put("status", TaskState.ENQUEUED.ordinal());
        row.put("saved_dir", "/downloads");
        row.put("headers", "{}");
        // Only some columns are set; the other columns of the row stay NULL.
        database.getWritableDatabase().insert("task", null, row);
        q1_2 store = new q1_2(database);
        store.N("t1", TaskState.RUNNING, 40);
        System.out.println("task store: t1 set RUNNING at 40 -> " + store.K("t1").status + " " + store.K("t1").progress);
        database.close();

        FragmentNodeManager top = new FragmentNodeManager(new FragmentHost(context), null);
        // The child reuses the top manager's host and is owned by a fragment attached to top,
        // which makes top its parent manager.
        FragmentNodeManager child = new FragmentNodeManager(top.host, new FragmentNode(top));
        child.lifecycleDispatcher.A(new FragmentNode(child), false);
        System.out.println("fragment dispatch: A() from a child manager -> returned after reaching the top manager");

        q1_2 lookup = new q1_2(new PackageProvider(Example.class.getClassLoader()));
        // Map.Entry tests the nested path, because its canonical name runs through its outer
        // class.
        System.out.println("class lookup: java.util.Map.Entry -> " + lookup.M(new ReflectedJavaClass(Map.Entry.class)).type);

        // The handler upper-cases the decoded string and replies with it; StringCodec converts the
        // bytes in both directions.
        q1_2 channel = new q1_2(new MessageChannel("upper", new StringCodec()), (message, reply) -> reply.reply(((String) message).toUpperCase()));
        // The input is built from UTF-8 bytes to match the channel's StringCodec.
        channel.q(ByteBuffer.wrap("hi".getBytes(StandardCharsets.UTF_8)),
                reply -> System.out.println("message channel: hi -> " + StandardCharsets.UTF_8.decode(reply)));

        // The anonymous listener keeps Object identity, so the set and the map both find the same
        // instance.
        OutcomeListener listener = new OutcomeListener() { };
        ListenerSet set = new ListenerSet();
        set.listeners.add(listener);
        new q1_2(set, listener, 0).h(new Outcome());
        ListenerRegistry registry = new ListenerRegistry();
        registry.listeners.put(listener, "registered");
        new q1_2(registry, 6, listener).h(new Outcome());
        // Prints both containers after the outcome so that what remains in each can be compared.
        System.out.println("listener removal: one listener each -> " + set.listeners + " " + registry.listeners);

        q1_2.I().s("maven:core", "1.0");
        q1_2.I().s("maven:core", "1.0");
        System.out.println("SDK package registry: maven:core 1.0 twice -> " + ((java.util.Set) q1_2.I().j).size() + " held");

        // The cast gives the lambda its target type and picks the Callable constructor over the
        // other one-argument constructors.
        q1_2 lazy = new q1_2((Callable) () -> new byte[]{7, 8});
        System.out.println("lazy bytes: loader of [7, 8] -> " + Arrays.toString(lazy.H()));

        q1_2 helper = new q1_2(new StringBuilder());
        helper.j(3, "size");
        System.out.println("toString helper: size=3 -> " + helper);

        // The results are read back through casts to int[] and float[], so those are the types
        // this block expects.
        q1_2 gradient = new q1_2(new ArrayList<>(Arrays.asList(0xff000000, 0xffffffff)), new ArrayList<>(Arrays.asList(0.25f, 0.75f)));
        System.out.println("gradient: two colours -> " + Arrays.toString((int[]) gradient.i) + " at " + Arrays.toString((float[]) gradient.j));

        // A lambda needs a target type, so this cast both types it and selects the
        // InvocationHandler constructor.
        Object boundary = new q1_2((java.lang.reflect.InvocationHandler) (proxy, method, args) -> "handler's answer").j;
        // Proxy also routes toString to the InvocationHandler, so the printed text is the
        // handler's return value.
        System.out.println("safe-browsing wrapper: toString() through the boundary proxy -> " + boundary);

        // The provider is registered before the key store lookups and removed by name afterwards,
        // so later tests see the provider list unchanged.
        Security.addProvider(new AndroidKeyStoreProvider());
        System.out.println("key store: kind 9 -> " + ((KeyStore) new q1_2(9).j).getProvider().getName() + "; kind 5 -> " + new q1_2(5).j);
        Security.removeProvider("AndroidKeyStore");
    }
}

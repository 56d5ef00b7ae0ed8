/*
 * Tests the JSON writer form of q1_2 over a StringWriter. It covers token order and separators,
 * whole values with their depth limit and logging, and misplaced tokens. It also covers non-finite
 * numbers and loading a properties file.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonObjectWriterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final StringWriter out = new StringWriter();
    private final List<String> logged = new ArrayList<>();
    /**
     * Collects each formatted log line so that tests can assert exactly what was logged.
     */
    private final ILogger logger = (level, thrown, format, args) -> logged.add(level + " " + String.format(format, args));

    @Test
    public void writesTokensInOrder() {
        q1_2 writer = new q1_2(out, 5);
        writer.f().n("a").a(1).n("b").p().o(true).l().c(0.5).e("x\"y").m().r();
        // All commas and colons come from the writer's scope tracking, and the quote in x"y is
        // written with a backslash before it.
        assertEquals("{\"a\":1,\"b\":[true,null,0.5,\"x\\\"y\"]}", out.toString());
    }

    @Test
    public void writesWholeValuesUpToMaxDepth() {
        // LinkedHashMap keeps insertion order, so the expected JSON can list its members in a
        // fixed order.
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("deep", Arrays.asList(1));
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("list", Arrays.asList(1, "two"));
        value.put("text", "t\n");
        value.put("none", null);
        value.put("flag", Boolean.TRUE);
        value.put("map", inner);

        new q1_2(out, 5).i(logger, value);
        // At depth limit 5 nothing is cut, so nothing is logged.
        assertEquals("{\"list\":[1,\"two\"],\"text\":\"t\\n\",\"none\":null,\"flag\":true,\"map\":{\"deep\":[1]}}", out.toString());
        assertEquals(0, logged.size());

        StringWriter shallow = new StringWriter();
        new q1_2(shallow, 2).i(logger, value);
        // At limit 2 the top-level list sits at depth 1 and survives, while the list inside the
        // inner map is at depth 2 and becomes null.
        assertEquals("{\"list\":[1,\"two\"],\"text\":\"t\\n\",\"none\":null,\"flag\":true,\"map\":{\"deep\":null}}", shallow.toString());
        // Exactly one error is logged, and it carries the configured limit.
        assertEquals(Arrays.asList("ERROR Max depth exceeded: 2"), logged);
    }

    @Test
    public void refusesMisplacedTokens() {
        // Each of these throws IllegalStateException: two names in a row, a value without a name,
        // an array closed as an object, a name left without a value, and two top-level values.
        assertThrows(IllegalStateException.class, () -> new q1_2(out, 5).f().n("a").n("b"));
        assertThrows(IllegalStateException.class, () -> new q1_2(out, 5).f().a(1));
        assertThrows(IllegalStateException.class, () -> new q1_2(out, 5).p().r());
        assertThrows(IllegalStateException.class, () -> new q1_2(out, 5).f().n("a").r());
        assertThrows(IllegalStateException.class, () -> new q1_2(out, 5).a(1).a(2));
        // A null name fails with NullPointerException instead.
        assertThrows(NullPointerException.class, () -> new q1_2(out, 5).f().n(null));
    }

    @Test
    public void nonFiniteNumbersNeedLenience() {
        // Before lenience is switched on, NaN is refused by both the double writer and the Number
        // writer.
        assertThrows(IllegalArgumentException.class, () -> new q1_2(out, 5).p().c(Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> new q1_2(out, 5).p().b(Double.NaN));
        StringWriter lenient = new StringWriter();
        q1_2 writer = new q1_2(lenient, 5);
        writer.g(true);
        writer.p().c(Double.NaN).b(Double.POSITIVE_INFINITY).m();
        // Lenient output writes NaN and Infinity as bare words, which strict JSON does not allow.
        assertEquals("[NaN,Infinity]", lenient.toString());
    }

    @Test
    public void loadsPropertiesFileOnlyWhenReadable() throws Exception {
        File file = folder.newFile("sentry.properties");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("dsn=local\nrelease=1.0\n");
        }
        Properties loaded = new q1_2(file.getPath(), logger, 0).J();
        assertEquals("local", loaded.getProperty("dsn"));
        assertEquals("1.0", loaded.getProperty("release"));

        // A missing path and a directory both give null rather than an exception.
        assertNull(new q1_2(new File(folder.getRoot(), "missing").getPath(), logger, 0).J());
        assertNull(new q1_2(folder.getRoot().getPath(), logger, 0).J());
    }
}

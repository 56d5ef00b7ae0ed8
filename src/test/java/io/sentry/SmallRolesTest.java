/*
 * Exercises several small roles of q1_2. Its two-argument constructors take a ListenerSet or a
 * ListenerRegistry, and h removes one listener when an Outcome arrives. I() gives a shared
 * registry of SdkPackage pairs, filled through s. H loads bytes lazily from a Callable. j and
 * toString build a "Name{key=value}" string. The int and list constructors build colour and
 * position arrays for gradient stops.
 */
package io.sentry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import N0.ListenerRegistry;
import V1.Outcome;
import V1.OutcomeListener;
import X1.ListenerSet;
import io.sentry.protocol.SdkPackage;

@RunWith(RobolectricTestRunner.class)
public class SmallRolesTest {
    /**
     * Simple has no fields, so toString shows only the simple class name and the entries the test
     * adds.
     */
    static class Simple {
    }

    @Test
    public void completionRemovesOnlyItsListener() {
        OutcomeListener mine = new OutcomeListener() { };
        OutcomeListener other = new OutcomeListener() { };
        ListenerSet set = new ListenerSet();
        set.listeners.addAll(Arrays.asList(mine, other));
        // Only the listener handed to the constructor is removed, and other stays in the set.
        new q1_2(set, mine, 0).h(new Outcome());
        assertEquals(Set.of(other), set.listeners);

        ListenerRegistry registry = new ListenerRegistry();
        registry.listeners.put(mine, "a");
        registry.listeners.put(other, "b");
        // The registry form takes its arguments in a different order (registry, 6, listener) and
        // removes the key from the map.
        new q1_2(registry, 6, mine).h(new Outcome());
        assertEquals(Set.of(other), registry.listeners.keySet());
    }

    @Test
    public void sdkPackageRegistryHoldsEachPairOnce() {
        // I() always returns the same instance, so pairs added here stay for later calls.
        assertSame(q1_2.I(), q1_2.I());
        q1_2.I().s("maven:core", "1.0");
        q1_2.I().s("maven:core", "1.0");
        q1_2.I().s("maven:core", "2.0");
        // j behaves as a set: the repeated "1.0" pair is kept once, and a second version of the
        // same name is a separate entry.
        assertEquals(Set.of(new SdkPackage("maven:core", "1.0"), new SdkPackage("maven:core", "2.0")), q1_2.I().j);
        // A null name or a null version is rejected with a NullPointerException whose message
        // names the missing argument.
        assertEquals("name is required.", assertThrows(NullPointerException.class, () -> q1_2.I().s(null, "1")).getMessage());
        assertEquals("version is required.", assertThrows(NullPointerException.class, () -> q1_2.I().s("n", null)).getMessage());
    }

    @Test
    public void lazyBytesAreLoadedOnceUnlessNull() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Each call bumps the counter and returns it as the only byte, which shows which call
        // produced the array.
        q1_2 bytes = new q1_2((Callable) () -> new byte[]{(byte) calls.incrementAndGet()});
        byte[] first = bytes.H();
        assertArrayEquals(new byte[]{1}, first);
        // The second H returns the very same array without calling the Callable again, so calls
        // stays at 1.
        assertSame(first, bytes.H());

        q1_2 missing = new q1_2((Callable) () -> {
            calls.incrementAndGet();
            return null;
        });
        // A null result is not cached: each H calls again and gives an empty array, which brings
        // calls to 1 + 2 = 3.
        assertArrayEquals(new byte[0], missing.H());
        assertArrayEquals(new byte[0], missing.H());
        assertEquals(3, calls.get());

        q1_2 failing = new q1_2((Callable) () -> {
            throw new java.io.IOException("unreadable");
        });
        // An IOException from the Callable comes out of H unwrapped, with its message intact.
        assertEquals("unreadable", assertThrows(java.io.IOException.class, failing::H).getMessage());
    }

    @Test
    public void toStringListsEntriesInOrder() {
        q1_2 helper = new q1_2(new Simple());
        assertEquals("Simple{}", helper.toString());
        // The value comes first and the name second; entries print in the order they were added,
        // as name=value separated by ", ".
        helper.j(3, "size");
        helper.j("x", "name");
        assertEquals("Simple{size=3, name=x}", helper.toString());
        // A null object is refused at construction with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new q1_2((Object) null));
    }

    @Test
    public void gradientStops() {
        // Colours given alone are spread evenly between 0 and 1: two give 0 and 1, and three give
        // 0, 0.5 and 1.
        q1_2 two = new q1_2(1, 2);
        assertArrayEquals(new int[]{1, 2}, (int[]) two.i);
        assertArrayEquals(new float[]{0f, 1f}, (float[]) two.j, 0f);
        q1_2 three = new q1_2(1, 2, 3);
        assertArrayEquals(new int[]{1, 2, 3}, (int[]) three.i);
        assertArrayEquals(new float[]{0f, 0.5f, 1f}, (float[]) three.j, 0f);
        // With lists, the positions are used as given, and both lists become primitive arrays.
        q1_2 lists = new q1_2(new ArrayList<>(Arrays.asList(5, 6)), new ArrayList<>(Arrays.asList(0.2f, 0.9f)));
        assertArrayEquals(new int[]{5, 6}, (int[]) lists.i);
        assertArrayEquals(new float[]{0.2f, 0.9f}, (float[]) lists.j, 0f);
        // A position list shorter than the colour list fails with IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class,
                () -> new q1_2(new ArrayList<>(Arrays.asList(5, 6)), new ArrayList<>(Arrays.asList(0.2f))));
    }
}

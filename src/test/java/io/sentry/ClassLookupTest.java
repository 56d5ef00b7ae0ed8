/*
 * Checks a class lookup built on a PackageProvider. It must resolve top-level and nested classes
 * to their own Class objects. It must give null for local and anonymous classes, and for classes
 * its loader cannot see.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import t4.ReflectedJavaClass;
import y4.PackageProvider;

@RunWith(RobolectricTestRunner.class)
public class ClassLookupTest {
    static class Outer {
        static class Inner {
        }
    }

    /**
     * Uses the test's own class loader, which sees both platform classes and test classes.
     */
    private final q1_2 lookup = new q1_2(new PackageProvider(getClass().getClassLoader()));

    private Class<?> modelOf(q1_2 classLookup, Class<?> type) {
        n4.ClassModel model = classLookup.M(new ReflectedJavaClass(type));
        // Turns a missing model into null so that assertNull can express a failed lookup.
        return model == null ? null : model.type;
    }

    @Test
    public void findsTopLevelAndNestedClasses() {
        assertEquals(Map.class, modelOf(lookup, Map.class));
        assertEquals(Map.Entry.class, modelOf(lookup, Map.Entry.class));
        assertEquals(Outer.Inner.class, modelOf(lookup, Outer.Inner.class));
    }

    @Test
    public void findsNoLocalAnonymousOrUnseenClass() {
        // A local class has no canonical name, so ReflectedJavaClass gives it no qualified name.
        class Local {
        }
        assertNull(modelOf(lookup, Local.class));
        assertNull(modelOf(lookup, new Object() { }.getClass()));
        // a loader that sees only the platform's classes cannot see this test
        q1_2 platformOnly = new q1_2(new PackageProvider(ClassLoader.getPlatformClassLoader()));
        assertNull(modelOf(platformOnly, ClassLookupTest.class));
        // Map still resolves here, which shows that the null above comes from what the loader can
        // see, not from an unusable loader.
        assertEquals(Map.class, modelOf(platformOnly, Map.class));
    }
}

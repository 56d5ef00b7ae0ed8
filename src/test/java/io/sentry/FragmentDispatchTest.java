/*
 * Drives all fourteen lifecycle dispatch methods through a child manager's dispatcher. It checks
 * that each dispatch climbs to the top manager, and that a null fragment or a null view is refused
 * with the parameter named in the message.
 */
package io.sentry;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import V.FragmentHost;
import V.FragmentNode;
import V.FragmentNodeManager;

@RunWith(RobolectricTestRunner.class)
public class FragmentDispatchTest {
    private final FragmentHost host = new FragmentHost(RuntimeEnvironment.getApplication());
    private final FragmentNodeManager top = new FragmentNodeManager(host, null);
    /**
     * The child is owned by a fragment attached to top, so top is the manager that every dispatch
     * should climb to.
     */
    private final FragmentNodeManager child = new FragmentNodeManager(host, new FragmentNode(top));
    private final FragmentNode fragment = new FragmentNode(child);
    /**
     * The single dispatch in the list that takes a view uses this one.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * Builds a fresh list on each call, so the second pass gets new Bundle instances.
     */
    private List<Consumer<q1_2>> dispatches() {
        return Arrays.asList(
                d -> d.A(fragment, false), d -> d.B(fragment, false), d -> d.C(fragment, new Bundle(), false),
                d -> d.D(fragment, false), d -> d.E(fragment, false), d -> d.F(fragment, view, false),
                d -> d.G(fragment, false), d -> d.t(fragment, false), d -> d.u(fragment, false),
                d -> d.v(fragment, false), d -> d.w(fragment, false), d -> d.x(fragment, false),
                d -> d.y(fragment, false), d -> d.z(fragment, false));
    }

    @Test
    public void everyDispatchWalksUpToTheTopManager() {
        for (Consumer<q1_2> dispatch : dispatches()) {
            // In the first pass nothing is registered anywhere, so every dispatch must return
            // normally.
            dispatch.accept(child.lifecycleDispatcher);
        }
        // by the dispatcher's own rule a registered callback ends a dispatch, so one placed in the
        // top manager shows that each dispatch from the child reaches it
        ((List<Object>) top.lifecycleDispatcher.j).add(new Object());
        for (Consumer<q1_2> dispatch : dispatches()) {
            // Every dispatch is now expected to throw NullPointerException.
            assertThrows(NullPointerException.class, () -> dispatch.accept(child.lifecycleDispatcher));
        }
    }

    @Test
    public void refusesNullFragmentAndView() {
        NullPointerException noFragment = assertThrows(NullPointerException.class, () -> child.lifecycleDispatcher.A(null, false));
        // The message ends with the parameter name, f for the fragment.
        assertTrue(noFragment.getMessage().endsWith(": f"));
        NullPointerException noView = assertThrows(NullPointerException.class, () -> child.lifecycleDispatcher.F(fragment, null, false));
        // Here the name is v, for the view.
        assertTrue(noView.getMessage().endsWith(": v"));
    }
}

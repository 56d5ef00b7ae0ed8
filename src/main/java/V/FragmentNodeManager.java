/*
 * Links a manager to its host and to its owning fragment, so parent.getParentManager() climbs one
 * level at a time. The climb ends at a top manager, whose parent is null. Each manager builds its
 * own dispatcher and passes itself to it.
 */
package V;

import io.sentry.q1_2;

/**
 * Manages the fragments attached to it; parent is the fragment that owns this manager, null for a
 * top-level manager.
 */
public final class FragmentNodeManager {
    public final FragmentHost host;
    public final FragmentNode parent;
    public final q1_2 lifecycleDispatcher;

    public FragmentNodeManager(FragmentHost host, FragmentNode parent) {
        this.host = host;
        this.parent = parent;
        lifecycleDispatcher = new q1_2(this);
    }
}

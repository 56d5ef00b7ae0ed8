/*
 * Records the manager a fragment is attached to, fixed at construction, so a manager's parent
 * fragment leads up one level.
 */
package V;

/**
 * A fragment attached to a manager.
 */
public class FragmentNode {
    private final FragmentNodeManager parentManager;

    public FragmentNode(FragmentNodeManager parentManager) {
        this.parentManager = parentManager;
    }

    public final FragmentNodeManager getParentManager() {
        return parentManager;
    }
}

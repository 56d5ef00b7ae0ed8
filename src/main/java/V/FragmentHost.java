/*
 * Carries the Context for fragment managers; the tests give a child manager the same host as its
 * top manager.
 */
package V;

import android.content.Context;

/**
 * What hosts a fragment manager: the context that its fragments run in.
 */
public final class FragmentHost {
    public final Context context;

    public FragmentHost(Context context) {
        this.context = context;
    }
}

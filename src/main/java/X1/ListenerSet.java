/*
 * Pairs a HashSet of listeners with the object used as its monitor, because HashSet is not
 * synchronized by itself.
 */
package X1;

import V1.OutcomeListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Outcome listeners whose users all hold lock while they touch the set.
 */
public final class ListenerSet {
    public final Object lock = new Object();
    public final Set<OutcomeListener> listeners = new HashSet<>();
}

/*
 * Maps each outcome listener to the value it was registered with, held in a HashMap.
 */
package N0;

import V1.OutcomeListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The registered outcome listeners, each with what it was registered with.
 */
public final class ListenerRegistry {
    public final Map<OutcomeListener, Object> listeners = new HashMap<>();
}

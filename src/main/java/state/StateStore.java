/*
 * Keeps the latest state in a mutable field and pushes every update to a single observer on the
 * calling thread.
 */
package state;

import kotlin.jvm.functions.Function1;

/** Holds the current state and tells its observer of each update. */
public final class StateStore {
    public StateFactory state;
    public final Function1<StateFactory, ?> observer;

    public StateStore(StateFactory state, Function1<StateFactory, ?> observer) {
        this.state = state;
        this.observer = observer;
    }

    public void update(StateFactory newState) {
        // The state is assigned before the observer runs, so an observer that reads store.state
        // sees the new value.
        this.state = newState;
        observer.invoke(newState);
    }
}

/*
 * Holds one StateStore for the owner's whole life; the field is final, so the store's state can
 * change but the store itself never does.
 */
package state;

/** Owns a state store (the launcher screen's search state). */
public final class StateOwner {
    public final StateStore store;

    public StateOwner(StateStore store) {
        this.store = store;
    }
}

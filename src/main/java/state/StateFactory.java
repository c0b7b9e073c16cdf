/*
 * Holds an immutable snapshot of the search state. copy builds the next snapshot from an old one
 * plus new values, choosing each field through the keep bitmask.
 */
package state;

/** The launcher screen's search state: open or not, result and total counts, query and hint. */
public final class StateFactory {
    public final boolean open;
    public final int resultCount;
    public final int totalCount;
    public final String query;
    public final String hint;

    public StateFactory(boolean open, int resultCount, int totalCount, String query, String hint) {
        this.open = open;
        this.resultCount = resultCount;
        this.totalCount = totalCount;
        this.query = query;
        this.hint = hint;
    }

    /**
     * A copy of state with the given values; bit n of keep (counting open as bit 0) keeps
     * state's own value for that field instead.
     */
    public static StateFactory copy(StateFactory state, boolean open, int resultCount, int totalCount, String query, String hint, int keep) {
        // For keep 9 (bits 1 and 8), open and query come from state and the other three come from
        // the arguments; keep 0 takes every argument, and keep 31 gives an equal copy of state.
        return new StateFactory(
                (keep & 1) != 0 ? state.open : open,
                (keep & 2) != 0 ? state.resultCount : resultCount,
                (keep & 4) != 0 ? state.totalCount : totalCount,
                (keep & 8) != 0 ? state.query : query,
                (keep & 16) != 0 ? state.hint : hint);
    }
}

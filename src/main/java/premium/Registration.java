/*
 * A flag set by scheduleRegister and never cleared here, so isScheduled stays true after the first
 * call.
 */
package premium;

/** The purchase registration queued after a purchase. */
public final class Registration {
    private boolean scheduled;

    public void scheduleRegister(boolean force) {
        scheduled = true;
    }

    public boolean isScheduled() {
        return scheduled;
    }
}

package premium;

/** The purchase registration queued after a purchase; forced when a new purchase is made. */
public final class Registration {
    private boolean scheduled;
    private boolean forced;

    public void scheduleRegister(boolean force) {
        scheduled = true;
        forced |= force;
    }

    public boolean isScheduled() {
        return scheduled;
    }
}

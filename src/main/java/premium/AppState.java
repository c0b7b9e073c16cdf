/*
 * Immutable count of started activities, for which any positive count means active. PremiumHelper
 * replaces the whole object on every start and stop and never mutates it.
 */
package premium;

/** Whether one of the app's activities is started (the app is in the foreground). */
public final class AppState {
    private final int startedActivities;

    public AppState(int startedActivities) {
        this.startedActivities = startedActivities;
    }

    public int getStartedActivities() {
        return startedActivities;
    }

    public boolean isActive() {
        return startedActivities > 0;
    }
}

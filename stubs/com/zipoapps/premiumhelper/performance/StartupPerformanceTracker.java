// Stand-in for the premium helper library's start-up performance tracker: it records when the
// ad manager finished starting.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();
    private final StartupData data = new StartupData();

    public static StartupPerformanceTracker getInstance() {
        return INSTANCE;
    }

    public StartupData getData() {
        return data;
    }

    public static final class StartupData {
        private long adManagerEndTimeStamp;

        public void setAdManagerEndTimeStamp(long time) {
            adManagerEndTimeStamp = time;
        }
    }
}

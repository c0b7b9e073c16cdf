/*
 * Shared single instances of the main-thread and direct executors.
 */
package tasks;

public final class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
    public static final DirectExecutor DIRECT_EXECUTOR = new DirectExecutor();
}

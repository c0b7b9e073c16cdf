/*
 * Checks that TaskAwaiter.await blocks until another thread completes a Task, then returns its
 * result or throws its failure wrapped in ExecutionException. Completion comes from a helper
 * thread after a 100 ms delay, so await has to wait. The first test also checks that a task
 * completes only once, and that a listener on the main-thread executor runs only when
 * Robolectric's main looper is idled.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskAwaiterTest {
    /**
     * The sleep usually lets await start waiting before the task completes; an interrupt only cuts
     * the delay short.
     */
    private static void later(Runnable body) {
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            body.run();
        }).start();
    }

    @Test
    public void awaitReturnsResultSetFromAnotherThreadAndTaskCompletesOnce() throws Exception {
        Task<String> task = new Task<>();
        later(() -> task.setResult("done"));
        assertEquals("done", TaskAwaiter.await(task));
        assertThrows(IllegalStateException.class, () -> task.setResult("again"));
        assertThrows(IllegalStateException.class, () -> task.setException(new Exception()));
        // a complete-listener is posted to the main thread
        Task[] notified = new Task[1];
        task.listeners.addListener(new ListenerExecutorCallback<>(TaskExecutors.MAIN_THREAD_EXECUTOR, t -> notified[0] = t));
        task.dispatchIfComplete();
        // dispatchIfComplete only posts the listener to the main looper, so it has not run until
        // idle() drains the looper.
        assertNull(notified[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(task, notified[0]);
    }

    @Test
    public void awaitThrowsTheFailureWrapped() {
        Task<String> task = new Task<>();
        Exception failure = new Exception("broken");
        later(() -> task.setException(failure));
        ExecutionException thrown = assertThrows(ExecutionException.class, () -> TaskAwaiter.await(task));
        assertSame(failure, thrown.getCause());
        // Already complete: the fast path throws too.
        assertThrows(ExecutionException.class, () -> TaskAwaiter.await(task));
    }
}

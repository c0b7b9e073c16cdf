package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskAwaiterTest {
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

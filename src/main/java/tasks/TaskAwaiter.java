/*
 * Blocks the calling thread until a task completes, then returns its result or throws
 * ExecutionException wrapping its exception.
 */
package tasks;

import java.util.concurrent.ExecutionException;

public final class TaskAwaiter {
    public static <ResultT> ResultT await(Task task) throws ExecutionException, InterruptedException {
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        boolean complete;
        synchronized (task.lock) {
            complete = task.complete;
        }
        if (complete) {
            if (task.isSuccessful()) {
                return (ResultT) task.getResult();
            }
            throw new ExecutionException(task.getException());
        }

        // One AwaitListener serves as both the success and the failure listener, so whichever
        // callback matches the outcome counts its latch down.
        AwaitListener awaitListener = new AwaitListener();
        DirectExecutor directExecutor = TaskExecutors.DIRECT_EXECUTOR;
        CompletionCallback successCallback = new SuccessCallback(directExecutor, awaitListener);
        task.listeners.addListener(successCallback);
        // Dispatching after each registration covers a task that completed after the check above,
        // which would otherwise leave the latch waiting forever.
        task.dispatchIfComplete();
        CompletionCallback failureCallback = new FailureCallback(directExecutor, awaitListener);
        task.listeners.addListener(failureCallback);
        task.dispatchIfComplete();

        awaitListener.latch.await();

        if (task.isSuccessful()) {
            return (ResultT) task.getResult();
        }
        throw new ExecutionException(task.getException());
    }
}

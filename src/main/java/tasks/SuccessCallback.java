/*
 * Queued task callback that gives successful tasks to its executor as an IndexedRunnable built
 * from itself and the task; failed tasks and a null listener are skipped.
 */
package tasks;

import dispatch.IndexedRunnable;

import java.util.concurrent.Executor;

public final class SuccessCallback<ResultT> implements CompletionCallback<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnSuccessListener<? super ResultT> successListener;

    public SuccessCallback(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.executor = executor;
        this.successListener = onSuccessListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.successListener == null) {
                    return;
                }
            }
            // Paired with FailureCallback in TaskAwaiter, so once a task is complete exactly one
            // of the two acts.
            this.executor.execute(new IndexedRunnable(this, 11, task));
        }
    }
}

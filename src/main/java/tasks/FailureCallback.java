/*
 * Queued task callback that gives unsuccessful tasks to its executor as an IndexedRunnable built
 * from itself and the task; successful tasks and a null listener are skipped.
 */
package tasks;

import dispatch.IndexedRunnable;

import java.util.concurrent.Executor;

public final class FailureCallback<ResultT> implements CompletionCallback<ResultT> {
    public final Executor executor;
    public final OnFailureListener failureListener;
    public final Object lock = new Object();

    public FailureCallback(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.failureListener = onFailureListener;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.failureListener == null) {
                    return;
                }
            }
            // With the direct executor this runs on the thread that completed the task.
            this.executor.execute(new IndexedRunnable(this, 2, task));
        }
    }
}

/*
 * Queued task callback that acts on every completion, success or failure, handing an
 * IndexedRunnable built from itself and the task to the executor, which the constructor takes as a
 * MainThreadExecutor.
 */
package tasks;

import dispatch.IndexedRunnable;

import java.util.concurrent.Executor;

public final class ListenerExecutorCallback<ResultT> implements CompletionCallback<ResultT> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnCompleteListener<ResultT> listener;

    public ListenerExecutorCallback(MainThreadExecutor executor, OnCompleteListener onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new IndexedRunnable(this, 3, task));
    }
}

/*
 * Completes once with either a result or an exception, then runs its queued callbacks through
 * CallbackQueue. State is read and written under lock, and callbacks are notified after the lock
 * is released, so they never run while it is held. Callbacks added after completion wait until
 * dispatchIfComplete is called.
 */
package tasks;

import com.google.android.play.core.tasks.RuntimeExecutionException;

public final class Task<ResultT> {
    public final CallbackQueue<ResultT> listeners = new CallbackQueue<>();
    public boolean complete;
    public Exception exception;
    public final Object lock = new Object();
    public ResultT result;

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            // A second completion of either kind throws, so a result or exception is set at most
            // once.
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.notifyListeners(this);
    }

    public final void setResult(ResultT result) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.notifyListeners(this);
    }

    /**
     * Needed after adding a callback to a task that is already complete, since addListener alone
     * never starts a run.
     */
    public final void dispatchIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.notifyListeners(this);
    }

    public final Exception getException() {
        Exception exception;
        synchronized (this.lock) {
            exception = this.exception;
        }
        return exception;
    }

    public final ResultT getResult() {
        ResultT result;
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A failed task throws RuntimeExecutionException wrapping its exception instead of
            // returning a result.
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            result = this.result;
        }
        return result;
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            boolean z = false;
            if (this.complete && this.exception == null) {
                z = true;
            }
            return z;
        }
    }
}

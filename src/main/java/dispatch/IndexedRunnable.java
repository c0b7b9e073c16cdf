/*
 * Lets one Runnable class serve three task callback types: run() casts argument to Task, then
 * switches on kind to cast target and pass its listener the task's exception, the task itself or
 * its result.
 */
package dispatch;

import tasks.FailureCallback;
import tasks.ListenerExecutorCallback;
import tasks.SuccessCallback;
import tasks.Task;

/**
 * Hands a completed task to the listener of the callback that posted it: kind picks the callback
 * type (2 failure, 3 completion, 11 success), target is the callback and argument the task.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        // argument is cast before the switch, so it must be a Task for every kind.
        Task task = (Task) this.argument;
        switch (this.kind) {
            case 2:
                ((FailureCallback) this.target).failureListener.onFailure(task.getException());
                break;
            case 3:
                ((ListenerExecutorCallback) this.target).listener.onComplete(task);
                break;
            // Every kind other than 2 and 3 lands here, not only 11, so an unknown kind fails with
            // ClassCastException unless target is a SuccessCallback.
            default:
                ((SuccessCallback) this.target).successListener.onSuccess(task.getResult());
        }
    }
}

// Stand-in for Play Core's RuntimeExecutionException (Play Core is not served by a registry).
package com.google.android.play.core.tasks;

/**
 * Thrown when the result of a failed task is read; the cause is the task's exception.
 */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

/*
 * Generic single-method callback; ResultT is the type of the completed task's value.
 */
package tasks;

/**
 * Receives the result of a task that completed successfully.
 */
public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}

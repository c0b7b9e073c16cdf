/*
 * Each queued callback implements this; CallbackQueue passes it the completed task.
 */
package tasks;

public interface CompletionCallback<ResultT> {
    void onComplete(Task task);
}

/*
 * Listener type that ListenerExecutorCallback stores, taking the task as its argument.
 */
package tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task task);
}

/*
 * Holds completion callbacks in FIFO order and runs each once when a task notifies, creating the
 * deque on the first add.
 */
package tasks;

import java.util.ArrayDeque;

public final class CallbackQueue<ResultT> {
    public final Object lock = new Object();
    public ArrayDeque queue;
    public boolean running;

    public final void addListener(CompletionCallback<ResultT> completionCallback) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(completionCallback);
        }
    }

    public final void notifyListeners(Task task) {
        CompletionCallback poll;
        // Only one caller drains the queue at a time
        synchronized (this.lock) {
            ArrayDeque arrayDeque = this.queue;
            // Returns when nothing was ever added or another thread is already draining; that
            // thread also runs callbacks added meanwhile.
            if (arrayDeque == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            synchronized (this.lock) {
                poll = (CompletionCallback) this.queue.poll();
                if (poll == null) {
                    this.running = false;
                    return;
                }
            }
            // Callbacks run outside the lock, so they may add further callbacks, which this same
            // loop then runs.
            poll.onComplete(task);
        }
    }
}

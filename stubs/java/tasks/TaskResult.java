package tasks;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for Play Core's task (com.google.android.play.core.tasks.Task): completes once, with a
 * result or an exception, and hands itself to the callbacks queued in {@link #listenerQueue}.
 */
public final class TaskResult<T> {

    /** Callbacks waiting for completion; {@link #flushListeners()} dispatches them once complete. */
    public final ConcurrentLinkedQueue<CompleteCallback> listenerQueue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public T getResult() {
        synchronized (lock) {
            // Returns null when pending or failed, unlike Play Core, which throws.
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /** Dispatches every queued callback if the task is complete; otherwise keeps them queued. */
    public void flushListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        CompleteCallback callback;
        while ((callback = listenerQueue.poll()) != null) {
            callback.dispatch(this);
        }
    }

    void complete(T result, Exception exception) {
        synchronized (lock) {
            // A second completion overwrites, unlike Play Core, which throws.
            complete = true;
            this.result = result;
            this.exception = exception;
        }
        flushListeners();
    }
}

package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Play services Task: the result of work that finishes later. Continuations
 * run on the executors they are given; completion listeners are called on the main thread.
 */
public class PendingTask<T> {

    /** Turns a finished task, successful or not, into the next task. */
    public interface Continuation<T, R> {

        PendingTask<R> then(PendingTask<T> task) throws Exception;
    }

    /** Turns the result of a successful task into the next task. */
    public interface SuccessContinuation<T, R> {

        PendingTask<R> then(T result) throws Exception;
    }

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> whenComplete = new ArrayList<>();

    PendingTask() {
    }

    void finish(T result, Exception exception) {
        List<Runnable> waiting;
        synchronized (this) {
            this.result = result;
            this.exception = exception;
            complete = true;
            waiting = new ArrayList<>(whenComplete);
            whenComplete.clear();
        }
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                whenComplete.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /** Finishes the next task as the given task finishes. */
    private static <R> void finishWith(PendingTask<R> next, PendingTask<R> task) {
        task.whenComplete(() -> next.finish(task.result, task.exception));
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Plain RuntimeException, unlike Google Play services, which throws
            // RuntimeExecutionException here.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** When this task finishes, runs the continuation on the executor; its task is the result. */
    public <R> PendingTask<R> continueWithTask(Executor executor, Continuation<T, R> continuation) {
        PendingTask<R> next = new PendingTask<>();
        whenComplete(() -> executor.execute(() -> {
            try {
                finishWith(next, continuation.then(this));
            } catch (Exception e) {
                next.finish(null, e);
            }
        }));
        return next;
    }

    /** When this task succeeds, runs the continuation on the executor; a failure passes through. */
    public <R> PendingTask<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        PendingTask<R> next = new PendingTask<>();
        whenComplete(() -> {
            if (exception != null) {
                next.finish(null, exception);
                return;
            }
            executor.execute(() -> {
                try {
                    finishWith(next, continuation.then(result));
                } catch (Exception e) {
                    next.finish(null, e);
                }
            });
        });
        return next;
    }

    /**
     * Calls the listener on the main thread once this task has finished, unless the activity has
     * been destroyed by then.
     */
    public PendingTask<T> addOnCompleteListener(Activity activity, CompletionListener<T> listener) {
        whenComplete(() -> new Handler(Looper.getMainLooper()).post(() -> {
            // Checks only destruction, unlike Google Play services, which drops the listener once
            // the activity stops.
            if (!activity.isDestroyed()) {
                listener.onComplete(this);
            }
        }));
        return this;
    }
}

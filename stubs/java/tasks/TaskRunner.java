package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the Google Play services Tasks helper: runs work as a task on an executor. */
public final class TaskRunner {

    private TaskRunner() {
    }

    /** Runs the callable on the executor; the task takes its result, or what it throws. */
    public static <T> PendingTask<T> call(Executor executor, Callable<T> callable) {
        PendingTask<T> task = new PendingTask<>();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }
}

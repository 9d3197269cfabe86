package tasks;

/**
 * Stand-in for Play Core's on-complete entry of a task's listener queue: runs its listener with
 * the completed task on the given executor.
 */
public final class CompleteCallback {

    /** Stand-in for Play Core's OnCompleteListener. */
    public interface Listener {
        void onComplete(TaskResult task);
    }

    private final TaskExecutor executor;
    private final Listener listener;

    public CompleteCallback(TaskExecutor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(final TaskResult task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(task);
            }
        });
    }
}

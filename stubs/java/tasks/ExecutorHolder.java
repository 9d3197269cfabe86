package tasks;

/** Stand-in for Play Core's TaskExecutors: holds the main-thread executor. */
public final class ExecutorHolder {

    public static final TaskExecutor main = new TaskExecutor();

    private ExecutorHolder() {
    }
}

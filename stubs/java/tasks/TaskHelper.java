package tasks;

/** Stand-in for Play Core's Tasks helper: builds tasks that are already complete. */
public final class TaskHelper {

    private TaskHelper() {
    }

    /** A task that has already failed with the given exception. */
    public static <T> TaskResult<T> forError(Exception exception) {
        TaskSource<T> source = new TaskSource<>();
        source.setException(exception);
        return source.task;
    }
}

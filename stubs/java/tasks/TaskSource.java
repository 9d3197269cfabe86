package tasks;

/**
 * Stand-in for Play Core's TaskCompletionSource: owns a pending {@link #task} and completes it.
 */
public final class TaskSource<T> {

    public final TaskResult<T> task = new TaskResult<>();

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}

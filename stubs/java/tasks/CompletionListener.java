package tasks;

/**
 * Stand-in for the Google Play services OnCompleteListener: told when a task has finished, whether
 * it succeeded or failed.
 */
public interface CompletionListener<T> {

    void onComplete(PendingTask<T> task);
}

package continuation;

import executor.DirectExecutor;

import tasks.PendingTask;
import tasks.TaskRunner;

/**
 * Stand-in for the tail of Firebase Remote Config's fetch(): whatever the fetch gave, the next task
 * has no result.
 */
public class VoidResultContinuation implements PendingTask.SuccessContinuation<Object, Void> {

    @Override
    public PendingTask<Void> then(Object result) {
        return TaskRunner.call(DirectExecutor.INSTANCE, () -> null);
    }
}

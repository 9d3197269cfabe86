package callbacks;

import playcore.ServiceConnector;

import tasks.CompleteCallback;
import tasks.TaskResult;
import tasks.TaskSource;

/** Stand-in for Play Core's listener that drops a finished request from its connector. */
public final class ConnectorTaskListener implements CompleteCallback.Listener {

    private final ServiceConnector connector;
    private final TaskSource source;

    public ConnectorTaskListener(ServiceConnector connector, TaskSource source) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(TaskResult task) {
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}

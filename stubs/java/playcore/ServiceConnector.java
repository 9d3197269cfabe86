package playcore;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskSource;

/**
 * Stand-in for Play Core's service connection manager of the Play Store: keeps the pending
 * requests under {@link #lock} and runs requests on its own "PlayCore" handler thread. The Play
 * Store's service itself is a host these machines lack, so nothing is bound.
 */
public final class ServiceConnector {

    public final Object lock = new Object();
    public final List<TaskSource> pendingTasks = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger;
    private Handler handler;

    public ServiceConnector(PlayLogger logger) {
        this.logger = logger;
    }

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore", 10);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}

package playcore;

import review.ReviewInfo;
import review.ReviewService;

import tasks.TaskSource;

/**
 * Stand-in for Play Core's remote tasks, run on the connector's handler. Mode 0 (connector) runs
 * its inner task; mode 1 (review service) is the review request, which completes its task with
 * the app's {@link ReviewInfo}.
 */
public final class ServiceTask implements Runnable {

    private final ReviewService service;
    private final TaskSource source;
    private final ServiceTask inner;
    private final int mode;

    public ServiceTask(ReviewService service, TaskSource source, TaskSource callbackSource, int mode) {
        this.service = service;
        this.source = source;
        this.inner = null;
        this.mode = mode;
    }

    public ServiceTask(ServiceConnector connector, TaskSource source, ServiceTask inner, int mode) {
        this.service = null;
        this.source = source;
        this.inner = inner;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            inner.run();
        } else {
            source.setResult(new ReviewInfo(service.label));
        }
    }
}

/*
 * Serves as the completion listener of the task that fetches review info. The task's result is
 * cast to ReviewInfo, so the task must yield one. Client, activity and callback are fixed at
 * construction and used once per completion.
 */
package helper;

import android.app.Activity;

import review.ReviewClient;
import review.ReviewInfo;

import tasks.CompleteCallback;
import tasks.TaskResult;

/**
 * Listener of the in-app review request: on success it launches the review flow through the
 * client and then tells the callback; on failure it tells the callback.
 */
public final class ReviewRequester implements CompleteCallback.Listener {

    private final ReviewClient client;
    private final Activity activity;
    private final ReviewCallback callback;

    public ReviewRequester(ReviewClient client, Activity activity, ReviewCallback callback) {
        this.client = client;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onComplete(TaskResult task) {
        if (task.isSuccessful()) {
            client.launchReviewFlow(activity, (ReviewInfo) task.getResult());
            // Called as soon as launchReviewFlow returns; nothing here waits for the flow itself
            // to end.
            callback.onReviewLaunched();
        } else {
            callback.onReviewFailed(task.getException());
        }
    }
}

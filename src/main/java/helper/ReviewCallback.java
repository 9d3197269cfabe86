/*
 * The empty default bodies let an implementer override just the outcome it cares about.
 */
package helper;

/** Told how an in-app review request ended; both methods do nothing unless overridden. */
public interface ReviewCallback {

    default void onReviewLaunched() {
    }

    default void onReviewFailed(Exception exception) {
    }
}

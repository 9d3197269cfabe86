package review;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Play Core's ReviewManager: holds the review {@link #service} and launches the
 * review flow, which here is the app's page in the Play Store.
 */
public final class ReviewClient {

    public final ReviewService service;

    public ReviewClient(ReviewService service) {
        this.service = service;
    }

    /**
     * Returns nothing, unlike Play Core, which returns a Task for the flow.
     */
    public void launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + reviewInfo.packageName));
        intent.setPackage("com.android.vending");
        activity.startActivity(intent);
    }
}

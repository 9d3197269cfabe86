package review;

import android.content.Context;
import android.content.pm.PackageManager;

import playcore.PlayLogger;
import playcore.ServiceConnector;

/**
 * Stand-in for Play Core's in-app review service wrapper: {@link #connector} exists only when the
 * Play Store ("com.android.vending") is installed, else it is null and requests fail.
 */
public final class ReviewService {

    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String label;
    public final ServiceConnector connector;

    public ReviewService(Context context) {
        this.label = context.getPackageName();
        ServiceConnector serviceConnector = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            serviceConnector = new ServiceConnector(new PlayLogger("ServiceConnector"));
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store: no connector.
        }
        this.connector = serviceConnector;
    }
}

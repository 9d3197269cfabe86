package review;

/** Stand-in for Play Core's ReviewInfo: the package whose review flow was granted. */
public final class ReviewInfo {

    public final String packageName;

    public ReviewInfo(String packageName) {
        this.packageName = packageName;
    }
}

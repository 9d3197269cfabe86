package review;

/** Stand-in for Play Core's ReviewException(-1): the Play Store is not installed. */
public final class ReviewError extends Exception {

    /**
     * No error code, unlike ReviewException.
     */
    public ReviewError() {
        super("Play Store app is either not installed or not the official version");
    }
}

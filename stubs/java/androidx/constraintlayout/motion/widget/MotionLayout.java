package androidx.constraintlayout.motion.widget;

/**
 * Stand-in for the constraint layout library's MotionLayout, of which the app uses only the
 * transition listener interface {@link TransitionListener}.
 */
public final class MotionLayout {

    private MotionLayout() {
    }

    /** Told when a transition starts and when it has completed. */
    public interface TransitionListener {

        void onTransitionStarted();

        void onTransitionCompleted();
    }
}

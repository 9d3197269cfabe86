package androidx.constraintlayout.motion.widget;

/**
 * Stand-in for the constraint layout library's MotionLayout, of which the app uses only the
 * transition listener interface {@link TransitionListener}.
 */
public final class MotionLayout {

    private MotionLayout() {
    }

    /** Transition listener: the two callbacks that MotionHelper implements (both empty there). */
    public interface TransitionListener {

        void a();

        void b();
    }
}

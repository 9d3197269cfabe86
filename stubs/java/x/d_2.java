package x;

/**
 * Stand-in for the constraint layout library's MotionLayout, of which the app uses only the
 * transition listener interface {@link c_2}.
 */
public final class d_2 {

    private d_2() {
    }

    /** Transition listener: {@link #a()} when a transition starts, {@link #b()} when it ends. */
    public interface c_2 {

        void a();

        void b();
    }
}

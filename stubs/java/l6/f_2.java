package l6;

/**
 * Stand-in for the Kotlin standard library's collection helper base class that the sequence
 * helpers (w6.c_2) extend. The library class holds only static helpers, none of which the app
 * calls, so nothing is carried over.
 */
public class f_2 {
}

/*
 * Static fields only, so every reader sees the same value. Nothing here loads or saves them, so
 * each stays 0 until other code assigns it.
 */
package coins;

/** The coin balance and the card counts that the reward screens share. */
public final class CoinBalance {

    /** The coin balance, kept in the newest scratchtable row. */
    public static int coins;
    /** Scratch cards left (pref "card"). */
    public static int randomCarVal;
    /** Spins left (pref "card_daily"). */
    public static int dailyCards;
    /** Daily offer claims left (pref "card_dailycheck"). */
    public static int dailyCheck;

    private CoinBalance() {
    }
}

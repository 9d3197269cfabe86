/*
 * A plain holder of one coin value, set at construction and public so callers may change it.
 */
package model;

/** One scratchtable row, as far as the home screen reads it. */
public class ScratchEntry {

    public int coin;

    public ScratchEntry(int coin) {
        this.coin = coin;
    }
}

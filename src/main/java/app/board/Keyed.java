/*
 * Exposes a long key and a text label for each implementing object.
 */
package app.board;

public interface Keyed {
    long getKey();

    String getLabel();
}

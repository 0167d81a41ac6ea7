/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.board;

public interface Marker {
}

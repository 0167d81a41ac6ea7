/*
 * Holds timeout, computed once from ga.i.a() when the class is first initialized and shared by
 * every reader.
 */
package app.board;

public abstract class Defaults {
    public static final long timeout = ga.i.a();
}

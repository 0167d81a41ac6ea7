/* Stand-in for the shrunk name of Compose ui's window recomposer's lifecycle observer (the one its run removes at its end): a plain value. */
package k2;

public final class u2_2 {}

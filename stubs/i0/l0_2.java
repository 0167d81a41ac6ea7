/* Stand-in for the shrunk name of Compose foundation text's input-session effect result: disposes nothing. */
package i0;

public final class l0_2 {}

/* Stand-in for the shrunk name of Compose foundation's text field selection manager: a plain value. */
package t0;

public final class p1_2 {}

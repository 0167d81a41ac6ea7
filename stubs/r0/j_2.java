/* Stand-in for the shrunk name of a Compose foundation gesture's settings: a plain value. */
package r0;

public final class j_2 {}

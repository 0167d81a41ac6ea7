/* Stand-in for the shrunk name of a Compose foundation gesture's state holder: a plain value. */
package r0;

public final class b_2 {}

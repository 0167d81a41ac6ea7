/* Stand-in for the shrunk name of Compose foundation's text context-menu separator: a plain value. */
package l0;

public final class f_2 implements b_2 {}

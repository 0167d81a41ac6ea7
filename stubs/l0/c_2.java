/* Stand-in for the shrunk name of Compose foundation's text context-menu style: a plain value. */
package l0;

public final class c_2 {}

/* Stand-in for the shrunk name of Compose foundation's ContextMenuColors: a plain value. */
package v;

public final class c_2 {}

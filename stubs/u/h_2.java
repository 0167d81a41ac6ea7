/* Stand-in for the shrunk name of Compose foundation's OverscrollEffect: a plain value. */
package u;

public interface h_2 {}

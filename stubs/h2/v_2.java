/* Stand-in for the shrunk name of Compose ui's LayoutCoordinates: a plain value. */
package h2;

public interface v_2 {}

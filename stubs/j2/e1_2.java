/* Stand-in for the shrunk name of Compose ui's NodeCoordinator (a node's LayoutCoordinates): a plain value. */
package j2;

public interface e1_2 {}

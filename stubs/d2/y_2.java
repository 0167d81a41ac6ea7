/* Stand-in for the shrunk name of Compose ui's PointerInputScope, where gesture detectors wait for pointer events: a plain value (views take their touches themselves). */
package d2;

public class y_2 {}

/* Stand-in for the shrunk name of Compose ui's MeasureResult: a plain value. */
package h2;

public interface n0_2 {}

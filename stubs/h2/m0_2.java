/* Stand-in for the shrunk name of Compose ui's MeasurePolicy: a plain value; a row's turns its ViewNode horizontal. */
package h2;

public interface m0_2 {}

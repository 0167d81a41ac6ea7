/* Stand-in for the shrunk name of Compose ui's MeasurePolicy: a plain value; a row's turns its ViewNode horizontal. */
package h2;

public interface m0_2 {
  /** measure: the stand-in's views measure themselves, so nothing calls it. */
  default n0_2 c(o0_2 scope, java.util.List measurables, long constraints) {
    throw new UnsupportedOperationException("views measure themselves");
  }
}

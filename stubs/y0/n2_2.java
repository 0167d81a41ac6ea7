/* Stand-in for the shrunk name of the Compose runtime's State: a value read in a snapshot. */
package y0;

public interface n2_2 {
  Object getValue();
}

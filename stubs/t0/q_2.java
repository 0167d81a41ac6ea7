/* Stand-in for the shrunk name of Compose foundation text's cursor handle position (a lambda giving the cursor's offset): a its offset, packed. */
package t0;

public interface q_2 {
  long a();
}

/* Stand-in for the shrunk name of the Compose runtime's MutableState interface; y0.w0_2 is the state that implements it. */
package y0;

public interface e1_2 extends n2_2 {
  void setValue(Object value);
}

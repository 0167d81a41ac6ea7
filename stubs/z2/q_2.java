/* Stand-in for the shrunk name of Compose ui text's OffsetMapping: q maps an offset of the original text to the shown one. */
package z2;

public interface q_2 {
  int q(int offset);
}

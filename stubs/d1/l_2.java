/* Stand-in for the shrunk name of a Compose foundation indexed lookup (SwitchFunction case 10 hands it an index): d gives the value at an index. */
package d1;

public interface l_2 {
  Object d(Integer index);
}

/* Stand-in for the shrunk name of Compose ui's TraversableNode: p is traverseKey. */
package j2;

public interface b2_2 {
  Object p();
}

/* Stand-in for the shrunk name of a Compose ui input-method receiver (a handles an edit command, z2.g_2). */
package r0;

public interface o {
  void a(z2.g_2 command);
}

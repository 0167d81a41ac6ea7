/* Stand-in for the shrunk name of kotlinx.serialization.internal.PluginExceptionsKt. */
package ya;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Hands e straight to throwMissingFieldException.
 */
public final class p0_2 {
  private p0_2() {}

  public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
    PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
  }
}

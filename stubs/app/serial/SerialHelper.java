/* Stand-in for a made-up name of kotlinx.serialization's PluginExceptionsKt: throwMissingFields hands on to it. */
package app.serial;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SerialHelper {
  private SerialHelper() {}

  public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
    PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
  }
}

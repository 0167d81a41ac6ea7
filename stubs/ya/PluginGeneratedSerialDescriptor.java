/* Stand-in for a made-up name of PluginGeneratedSerialDescriptor, the same thing as ya.r0_2. */
package ya;

public class PluginGeneratedSerialDescriptor extends r0_2 {
  public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer serializer, int elementsCount) {
    super(serialName, serializer, elementsCount);
  }
}

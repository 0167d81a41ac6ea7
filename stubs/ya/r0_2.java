/* Stand-in for the shrunk name of kotlinx.serialization.internal.PluginGeneratedSerialDescriptor. */
package ya;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class r0_2 extends PluginGeneratedSerialDescriptor implements wa.e_2 {
  public r0_2(String serialName, GeneratedSerializer serializer, int elementsCount) {
    super(serialName, serializer, elementsCount);
    e = new String[elementsCount];
  }

  /** addElement(name, isOptional). */
  public final void l(String name, boolean optional) {
    addElement(name, optional);
    e[added++] = name;
  }

  /** The element names, in the order added. */
  public final String[] e;

  private int added;
}

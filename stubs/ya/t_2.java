/* Stand-in for kotlinx.serialization's internal EnumDescriptor under its shrunk name: the descriptor of an enum, one element per entry. */
package ya;

import kotlinx.serialization.descriptors.SerialKind;

public class t_2 extends r0_2 {
  public t_2(String serialName, String[] entries) {
    super(serialName, null, entries.length);
    for (String entry : entries) {
      l(entry, false);
    }
  }

  @Override
  public SerialKind getKind() {
    return SerialKind.ENUM.INSTANCE;
  }
}

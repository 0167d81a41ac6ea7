/* Stand-in for the shrunk name of kotlinx.serialization's StructureKind.OBJECT: i is the kind. */
package wa;

import kotlinx.serialization.descriptors.StructureKind;

public final class h_2 {
  private h_2() {}

  public static final StructureKind.OBJECT i = StructureKind.OBJECT.INSTANCE;
}

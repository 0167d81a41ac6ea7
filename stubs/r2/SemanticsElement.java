/* Stand-in for Compose ui's semantics modifier element: its properties block, read on demand (description: the content description it sets). */
package r2;

public final class SemanticsElement implements k1.r_2 {
  public final w9.c_2 properties;

  public SemanticsElement(w9.c_2 properties) {
    this.properties = properties;
  }

  /** The content description the block sets, or null. */
  public String description() {
    j_2 receiver = new j_2();
    properties.g(receiver);
    return receiver.contentDescription;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SemanticsElement && ((SemanticsElement) other).properties.equals(properties);
  }

  @Override
  public int hashCode() {
    return properties.hashCode();
  }
}

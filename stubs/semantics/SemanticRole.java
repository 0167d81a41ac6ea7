/* Stand-in for Compose ui's semantics Role under a made-up name (1 is Checkbox): a plain value. */
package semantics;

public final class SemanticRole {
  public final int value;

  public SemanticRole(int value) {
    this.value = value;
  }
}

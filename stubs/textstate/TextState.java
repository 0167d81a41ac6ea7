/* Stand-in for a Compose foundation text state as DispatchingFunction kind 8 reads it: currentValue() its value, a plain one. */
package textstate;

public final class TextState {
  private final Object value;

  public TextState(Object value) {
    this.value = value;
  }

  public Object currentValue() {
    return value;
  }
}

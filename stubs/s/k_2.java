/* Stand-in for the shrunk name of Compose animation's AnimationState: f its value, a runtime state. */
package s;

public final class k_2 {
  public final y0.w0_2 f;

  public k_2(y0.w0_2 f) {
    this.f = f;
  }
}

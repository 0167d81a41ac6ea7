/* Stand-in for the shrunk name of Compose foundation's KeyboardOptions (keyboard type, IME action): a plain value. */
package i0;

public final class a1_2 {
  public a1_2(int keyboardType, int defaults) {}
}

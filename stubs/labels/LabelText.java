/* Stand-in for a Compose text label of (text, modifier), restarted by ComposableFunction kind 1: the text in a TextView (v0/j3_2). */
package labels;

public final class LabelText {
  private LabelText() {}

  public static void show(String text, k1.r_2 modifier, y0.r_2 composer, int changed) {
    v0.j3_2.b(text, modifier, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
  }
}

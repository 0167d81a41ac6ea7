/* Stand-in for a shrunk outlined Updater step: remembers the value, then applies block with it to the current node. */
package u;

public final class o0_2 {
  private o0_2() {}

  @SuppressWarnings("rawtypes")
  public static void f(int remembered, y0.r_2 composer, int value, kotlin.jvm.functions.Function2 block) {
    composer.k0(remembered);
    composer.b(value, block);
  }
}

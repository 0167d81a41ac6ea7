/* Stand-in for the shrunk name of Compose's listSaver: b makes the Saver value. */
package h1;

public final class j_2 {
  private j_2() {
  }

  public static p5.d_2 b(w9.e_2 save, kotlin.jvm.functions.Function1 restore) {
    return new p5.d_2(save, restore);
  }

  /** rememberSaveable(inputs, saver, init): init's value, remembered (nothing is saved here). */
  public static Object e(Object[] inputs, p5.d_2 saver, kotlin.jvm.functions.Function0<?> init, y0.r_2 composer, int changed) {
    Object value = composer.P();
    if (value == y0.n_2.a) {
      value = init.invoke();
      composer.k0(value);
    }
    return value;
  }
}

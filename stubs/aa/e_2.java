/* Stand-in for kotlin.random.Random.Default: e is the default random, a() the platform generator behind it. */
package aa;

public final class e_2 {
  public static final e_2 e = new e_2();

  private e_2() {}

  public java.util.Random a() {
    return java.util.concurrent.ThreadLocalRandom.current();
  }
}

/* Stand-in for the shrunk name of the compiler's switch table over i0.u0_2 (the key commands): a command's case is its ordinal plus one. */
package i0;

public final class r1_2 {
  public static final int[] $SwitchMap$i0$u0_2 = new int[u0_2.values().length];

  static {
    for (int i = 0; i < $SwitchMap$i0$u0_2.length; i++) {
      $SwitchMap$i0$u0_2[i] = i + 1;
    }
  }

  private r1_2() {}
}

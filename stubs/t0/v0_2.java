/* The switch map a compiled when over i0.q0_2 reads (DispatchTask kind 28): the selection's start 1, its end 2, the cursor 3. */
package t0;

public final class v0_2 {
  public static final int[] $SwitchMap$i0$q0_2 = new int[i0.q0_2.values().length];

  static {
    $SwitchMap$i0$q0_2[i0.q0_2.SelectionStart.ordinal()] = 1;
    $SwitchMap$i0$q0_2[i0.q0_2.SelectionEnd.ordinal()] = 2;
    $SwitchMap$i0$q0_2[i0.q0_2.Cursor.ordinal()] = 3;
  }

  private v0_2() {}
}

/* Stand-in for the shrunk name of Compose foundation's detectTapGestures per-gesture block (its scope, onPress, onTap, press scope): a plain value, as no gesture comes (w.a2_2). */
package w;

public final class t1_2 {
  public t1_2(Object scope, Object onPress, Object onTap, s0_2 pressScope, Object completion) {}
}

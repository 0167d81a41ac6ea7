/* Stand-in for the shrunk name of Compose foundation's press-detecting gesture block (its scope, onPress, three tap handlers, press scope): a plain value, as no gesture comes (w.a2_2). */
package w;

public final class v1_2 {
  public v1_2(Object scope, Object onPress, Object onTap, Object onDoubleTap, Object onLongPress, s0_2 pressScope, Object completion) {}
}

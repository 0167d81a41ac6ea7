/* Stand-in for the shrunk name of Compose foundation's BackgroundKt: a and b are Modifier.background (a BackgroundElement); c and d are clickable, f combinedClickable (onLongClick runs on a long press). */
package androidx.compose.foundation;

public final class a_2 {
  private a_2() {}

  public static k1.r_2 a(k1.r_2 modifier, Object brush, Object shape, int defaults) {
    return modifier.then(BackgroundElement.of(brush, shape));
  }
  /** Modifier.combinedClickable(onClick, onLongClick): a clickable view running onClick, and onLongClick on a long press */
  public static k1.r_2 f(k1.r_2 modifier, w9.a_2 onClick, w9.a_2 onLongClick) {
    return modifier.then(new ClickableElement(true, onClick, onLongClick));
  }
  /** Modifier.background(color, shape) */
  public static k1.r_2 b(k1.r_2 modifier, long color, Object shape) {
    return modifier.then(BackgroundElement.of(color, shape));
  }
  /** Modifier.clickable(interactionSource, indication, enabled, role, onClick): a clickable view running onClick */
  public static k1.r_2 c(k1.r_2 modifier, y.i interactionSource, Object indication, boolean enabled, Object role, w9.a_2 onClick, int defaults) {
    return modifier.then(new ClickableElement((defaults & 4) != 0 || enabled, onClick));
  }
  /** Modifier.clickable(interactionSource, onClick) with the defaults, enabled: a clickable view running onClick */
  public static k1.r_2 d(k1.r_2 modifier, y.i interactionSource, w9.a_2 onClick, int defaults) {
    return modifier.then(new ClickableElement(true, onClick));
  }
}

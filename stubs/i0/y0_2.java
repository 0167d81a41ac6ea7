/* Stand-in for the shrunk name of Compose foundation's text field input-session helpers: q ends a field's input session; there is none here (EditText views keep their own); n the inline contents' placements (none). */
package i0;

public final class y0_2 {
  /** Whether the key event is of the key code (Compose's Key comparison). */
  public static boolean m(int keyCode, android.view.KeyEvent event) {
    return event.getKeyCode() == keyCode;
  }

  /** The platform's key mapping: Ctrl+C and the copy key are COPY; other keys map to no command here. */
  public static final KeyMapping a = event ->
      event.getKeyCode() == android.view.KeyEvent.KEYCODE_COPY
          || (event.isCtrlPressed() && event.getKeyCode() == android.view.KeyEvent.KEYCODE_C) ? u0_2.COPY : null;

  public interface KeyMapping {
    u0_2 a(android.view.KeyEvent event);
  }

  public static void q(b1_2 state) {}

  /** The inline contents' placements beside a text: views lay their text out themselves, so none. */
  public static java.util.ArrayList n(java.util.List items, Object placeholders) {
    return null;
  }

  /** CoreTextFieldRootBox(modifier, manager, content): its content in a nested layout. */
  public static void h(k1.r_2 modifier, t0.p1_2 manager, g1.d_2 content, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier == null ? k1.o.a : modifier);
    content.f(composer, 0);
    composer.p(true);
  }

  /** ContextMenuArea(state, content): the content alone (views show their own menus). */
  public static void e(t0.u0_2 state, g1.d_2 content, y0.r_2 composer, int changed) {
    content.f(composer, 0);
  }

  /** The cursor's rectangle in the scroller: none measured here (the views lay out their own text). */
  public static q1.c_2 l(h2.v0_2 scope, int cursorOffset, Object transformedText, u2.i0_2 layout, boolean rtl, int width) {
    return new q1.c_2(0.0F, 0.0F, 0.0F, 0.0F);
  }
}

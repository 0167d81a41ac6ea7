/* Stand-in for the shrunk name of Compose foundation text's TextFieldScrollerPosition: a the scroll offset, b its maximum, as runtime float states. */
package i0;

public final class c2_2 {
  public final y0.a1_2 a = new y0.a1_2(0.0F);
  public final y0.a1_2 b = new y0.a1_2(0.0F);

  /** update(orientation, cursorRect, containerSize, textFieldSize): the offset stays (the EditText views scroll themselves). */
  public void a(scroll.LayoutAxis orientation, q1.c_2 cursorRect, int containerSize, int textFieldSize) {}
}

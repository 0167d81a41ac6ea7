/* Stand-in for the shrunk name of Compose foundation's BasicTextFieldKt: a is BasicTextField(String, …), its decoration box around the inner field, an EditText that calls onValueChange. */
package i0;

public final class m_2 {
  private m_2() {}

  /** BasicTextField(value, onValueChange, modifier, enabled, textStyle, …, cursorBrush, decorationBox) */
  public static void a(String value, kotlin.jvm.functions.Function1<Object, ?> onValueChange, k1.r_2 modifier, boolean enabled,
      u2.l0_2 textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
      Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, g1.d_2 decorationBox,
      y0.r_2 composer, int changed, int changed1, int defaults) {
    kotlin.jvm.functions.Function2<Object, Object, Object> innerTextField = (c, flags) -> {
      v0.d2_2.a(value, onValueChange, modifier, enabled, textStyle, null, visualTransformation, keyboardOptions, keyboardActions,
          singleLine, maxLines, minLines, null, null, (y0.r_2) c, 0, 0, 0);
      return kotlin.Unit.INSTANCE;
    };
    if (decorationBox == null) {
      innerTextField.invoke(composer, 0);
    } else {
      decorationBox.c(innerTextField, composer, 6);
    }
  }
}

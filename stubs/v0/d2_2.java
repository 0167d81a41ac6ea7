/*
 * Stand-in for the shrunk name of Material3's OutlinedTextFieldKt: a is OutlinedTextField, its label above an EditText (its
 * text in the TextStyle given) that calls onValueChange; its TextFieldValue form (a z2.x_2 value) hands on the text and
 * selection, a moved selection too.
 */
package v0;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public final class d2_2 {
  private d2_2() {}

  /** OutlinedTextField(value, onValueChange, modifier, enabled, …, label, visualTransformation, keyboardOptions, …); enabled defaults to true. */
  public static void a(String value, kotlin.jvm.functions.Function1<Object, ?> onValueChange, k1.r_2 modifier, boolean enabled, Object textStyle,
      g1.d_2 label, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
      int minLines, Object shape, Object colors, y0.r_2 composer, int changed, int changed1, int defaults) {
    field(value, onValueChange, modifier, enabled, textStyle, label, visualTransformation, singleLine, composer, defaults);
  }

  /** OutlinedTextField(value: TextFieldValue, onValueChange, …), as the String form. */
  public static void a(z2.x_2 value, kotlin.jvm.functions.Function1<Object, ?> onValueChange, k1.r_2 modifier, boolean enabled, Object textStyle,
      g1.d_2 label, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
      int minLines, Object shape, Object colors, y0.r_2 composer, int changed, int changed1, int defaults) {
    field(value, onValueChange, modifier, enabled, textStyle, label, visualTransformation, singleLine, composer, defaults);
  }

  private static void field(Object value, kotlin.jvm.functions.Function1<Object, ?> onValueChange, k1.r_2 modifier, boolean enabled,
      Object textStyle, g1.d_2 label, Object visualTransformation, boolean singleLine, y0.r_2 composer, int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, k1.o.a);
    if (label != null) {
      label.f(composer, 0);
    }
    j2.ViewNode.start(composer, () -> new j2.ViewNode(Field::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<Field>set(composer, onValueChange, (view, v) -> view.onValueChange = onValueChange);
    j2.ViewNode.<Field>set(composer, (defaults & 8) != 0 || enabled, (view, v) -> view.setEnabled((Boolean) v));
    j2.ViewNode.<Field>set(composer, visualTransformation instanceof z2.r_2 ? 1 : singleLine ? 0 : 2, (view, v) -> view.type((Integer) v));
    // Its text in textStyle, where given, in the content colour where the style gives none.
    j2.ViewNode.<Field>set(composer, j3_2.spec(textStyle instanceof u2.l0_2 ? (u2.l0_2) textStyle : new u2.l0_2(0f), (Long) composer.j(j3_2.contentColor)),
        (view, v) -> view.color = j3_2.style(view, (java.util.List<?>) v));
    // Shown at every composition, as Compose shows a field's value: an edit its caller refused goes.
    j2.ViewNode.<Field>set(composer, new Object[] {value}, (view, v) -> view.show(((Object[]) v)[0]));
    composer.p(true);
    composer.p(true);
  }

  /** An EditText that hands what is typed to the latest onValueChange. */
  static final class Field extends EditText {
    kotlin.jvm.functions.Function1<Object, ?> onValueChange;
    private boolean showing;
    /** Whether its value is a TextFieldValue (z2.x_2), which onValueChange is then handed. */
    private boolean values;
    /** The text its value last showed: a selection moved over it is a change of the value (an edit's own moves are the edit's). */
    private String valueText = "";
    /** Its text colour (16: none given), made readable before it draws (j3_2.readable). */
    long color = 16L;

    Field(Context context) {
      super(context);
      addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
          if (!showing && onValueChange != null) {
            onValueChange.invoke(values ? value() : s.toString());
          }
        }
      });
    }

    /** The text and selection shown, as a TextFieldValue. */
    private z2.x_2 value() {
      return new z2.x_2(getText().toString(), u2.c0_2.b(getSelectionStart(), getSelectionEnd()), 4);
    }

    @Override
    protected void onSelectionChanged(int start, int end) {
      super.onSelectionChanged(start, end);
      if (values && !showing && onValueChange != null && valueText.contentEquals(getText())) {
        onValueChange.invoke(value());
      }
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
      j3_2.readable(this, color);
      super.onDraw(canvas);
    }

    /** Sets the input type (1 a password, 2 several lines), which sets the shown text again: that is no edit. */
    void type(int kind) {
      showing = true;
      setInputType(kind == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
          : kind == 2 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
      showing = false;
    }

    /**
     * Shows value, keeping the cursor where it was (within the text), as Compose keeps a field's selection; a
     * TextFieldValue's own selection is shown.
     */
    void show(Object value) {
      values = value instanceof z2.x_2;
      String shown = values ? ((z2.x_2) value).a.f : value == null ? "" : (String) value;
      valueText = shown;
      int start = values ? (int) (((z2.x_2) value).b >> 32) : getSelectionStart();
      int end = values ? (int) ((z2.x_2) value).b : getSelectionEnd();
      showing = true;
      if (!shown.contentEquals(getText())) {
        setText(shown);
      }
      if (getSelectionStart() != Math.min(start, shown.length()) || getSelectionEnd() != Math.min(end, shown.length())) {
        setSelection(Math.min(start, shown.length()), Math.min(end, shown.length()));
      }
      showing = false;
    }
  }
}

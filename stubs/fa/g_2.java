/* Stand-in for the shrunk name of kotlin.text's lines iterator: the lines of a text, one at a time. */
package fa;

import java.util.Iterator;

public final class g_2 implements Iterator {
  private final Iterator lines;

  public g_2(CharSequence text) {
    this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
  }

  @Override
  public boolean hasNext() {
    return lines.hasNext();
  }

  @Override
  public Object next() {
    return lines.next();
  }
}

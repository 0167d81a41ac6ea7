// Stand-in for Compose foundation's default content type of a lazy list item: none.
package app.autofill.menu;

import kotlin.jvm.functions.Function1;

public final class QueryBlock implements Function1 {
  public QueryBlock(int kind) {
  }

  @Override
  public Object invoke(Object index) {
    return null;
  }
}

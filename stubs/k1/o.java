/* Stand-in for the shrunk name of Compose ui's Modifier companion: a is the empty modifier. */
package k1;

import java.util.List;

public final class o implements r_2 {
  public static final o a = new o();

  private o() {}

  @Override
  public List<r_2> elements() {
    return List.of();
  }

  @Override
  public r_2 then(r_2 other) {
    return other;
  }
}

/* Stand-in for the shrunk name of Compose ui's SemanticsPropertiesKt: d sets selected, b contentDescription. */
package r2;

public final class u_2 {
  private u_2() {}

  public static void d(j_2 receiver, boolean selected) {
    receiver.selected = selected;
  }

  public static void b(j_2 receiver, String description) {
    receiver.contentDescription = description;
  }

  /** role, by its int value */
  public static void c(j_2 receiver, int role) {
    receiver.f("role", role);
  }
}

/* Stand-in for the shrunk name of a Compose foundation merged lambda: kind 13 is a bring-into-view scroll's after-frame check, a plain value as no frame runs it (w.d2_2.a). */
package c0;

public final class o {
  public o(Object first, Object second, Object third, int kind) {}
}

/* Stand-in for the shrunk name of a Compose foundation merged lambda (the lazy layout's item providers' kinds 0, 2 and 8, built by SwitchFunction, which nothing in the build builds): a plain value. */
package d0;

public final class t_2 {
  public t_2(int kind, Object captured) {}
}

/* Stand-in for the shrunk name of kotlin.internal.ProgressionUtilKt: v is getProgressionLastElement, handing on to it. */
package p5;

public final class i {
  private i() {}

  public static int v(int start, int end, int step) {
    return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
  }
}

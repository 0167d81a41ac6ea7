/* Stand-in for the shrunk name of Compose foundation's tap-gesture file: a its default press handler (NoPressGesture), a plain value. */
package w;

public final class y1_2 {
  public static final m1_2 a = new m1_2();
}

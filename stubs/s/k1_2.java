/* Stand-in for the shrunk name of Compose animation's TwoWayConverter: a plain value; b converts from the animation vector, which is the value itself here. */
package s;

public final class k1_2 {
  public final w9.c_2 b = vector -> vector;
}

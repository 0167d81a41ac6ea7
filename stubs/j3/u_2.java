/* Stand-in for the shrunk name of Compose ui's DialogProperties: a plain value (the int its callers pass, the defaults' mask). */
package j3;

public final class u_2 {
  public u_2(int defaults) {
  }
}

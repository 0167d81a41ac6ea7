/* Stand-in for the shrunk name of Compose ui's PointerInputChange: a plain value (views take their touches themselves). */
package d2;

public final class u_2 {

  /** Its position, packed; a() consumes it. */
  public long c;
  public boolean consumed;

  public void a() {
    consumed = true;
  }
}

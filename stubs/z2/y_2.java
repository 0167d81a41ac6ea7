/* Stand-in for the shrunk name of Compose ui text's TextInputService: a plain value (EditText views keep their own input). */
package z2;

public final class y_2 {
  /** Its platform service and current session. */
  public final s_2 a = new s_2();
  public final java.util.concurrent.atomic.AtomicReference<c0_2> b = new java.util.concurrent.atomic.AtomicReference<>();
}

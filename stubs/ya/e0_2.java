/* Stand-in for the shrunk name of kotlinx.serialization.internal.IntSerializer: hands on to it. */
package ya;

public class e0_2 extends ua.ForwardingSerializer {
  public static final e0_2 a = new e0_2();

  e0_2() {
    super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
  }
}

/* Stand-in for the shrunk name of kotlinx.serialization.internal.LongSerializer: hands on to it. */
package ya;

public class k0_2 extends ua.ForwardingSerializer {
  public static final k0_2 a = new k0_2();

  k0_2() {
    super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
  }
}

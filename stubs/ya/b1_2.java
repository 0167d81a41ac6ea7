/* Stand-in for the shrunk name of kotlinx.serialization.internal.StringSerializer: hands on to it. */
package ya;

public class b1_2 extends ua.ForwardingSerializer {
  public static final b1_2 a = new b1_2();

  b1_2() {
    super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
  }
}

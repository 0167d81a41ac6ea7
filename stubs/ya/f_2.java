/* Stand-in for the shrunk name of kotlinx.serialization.internal.BooleanSerializer: hands on to it. */
package ya;

public class f_2 extends ua.ForwardingSerializer {
  public static final f_2 a = new f_2();

  f_2() {
    super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
  }
}

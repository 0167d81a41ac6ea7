/* Stand-in for the shrunk name of kotlinx.serialization.json.JsonArraySerializer: hands on to it. */
package za;

public class g_2 extends ua.ForwardingSerializer {
  public static final g_2 a = new g_2();

  /** Its descriptor. */
  public static final kotlinx.serialization.descriptors.SerialDescriptor b =
      kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();

  g_2() {
    super(kotlinx.serialization.json.JsonArraySerializer.INSTANCE);
  }
}

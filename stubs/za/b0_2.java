/* Stand-in for the shrunk name of kotlinx.serialization.json.JsonObjectSerializer: hands on to it. */
package za;

public class b0_2 extends ua.ForwardingSerializer {
  public static final b0_2 a = new b0_2();

  /** Its descriptor. */
  public static final kotlinx.serialization.descriptors.SerialDescriptor b =
      kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();

  b0_2() {
    super(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE);
  }
}

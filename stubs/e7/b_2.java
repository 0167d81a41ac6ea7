/* Stand-in for the shrunk name of kotlinx.serialization's AbstractEncoder, with BuiltinSerializersKt's getNullable (a0) merged in. */
package e7;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

public abstract class b_2 extends AbstractEncoder {
  public b_2() {}

  /** The nullable form of a serializer. */
  public static ua.a_2 a0(kotlinx.serialization.KSerializer serializer) {
    return new ua.ForwardingSerializer(BuiltinSerializersKt.getNullable(serializer));
  }

  @Override
  public SerializersModule getSerializersModule() {
    return SerializersModuleBuildersKt.EmptySerializersModule();
  }
}

/* Stand-in for the shrunk name of kotlinx.serialization.builtins.BuiltinSerializersKt. */
package e7;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class b_2 {
  private b_2() {}

  /** The nullable form of a serializer. */
  public static ua.a_2 a0(kotlinx.serialization.KSerializer serializer) {
    return new ua.ForwardingSerializer(BuiltinSerializersKt.getNullable(serializer));
  }
}

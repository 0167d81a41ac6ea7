/* Stand-in for a made-up name of kotlinx.serialization.builtins.BuiltinSerializersKt. */
package e7;

public final class BuiltinSerializersKt {
  private BuiltinSerializersKt() {}

  public static ua.KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
    return new ua.ForwardingSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
  }
}

/* Stand-in for the shrunk name of kotlinx.serialization's AbstractEncoder, with BuiltinSerializersKt's getNullable (a0) and Compose ui's ClipKt (M is clip, a plain value) merged in. */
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

  /** Modifier.clip(shape) */
  public static k1.r_2 M(k1.r_2 modifier, h0.d_2 shape) {
    return modifier;
  }

  @Override
  public SerializersModule getSerializersModule() {
    return SerializersModuleBuildersKt.EmptySerializersModule();
  }

  /** buildSerialDescriptor(serialName, kind, typeParameters) with no elements. */
  public static wa.e_2 K(String serialName, kotlinx.serialization.descriptors.SerialKind kind, wa.e_2[] typeParameters) {
    return new wa.DescriptorAdapter(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(
        serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE));
  }

  /** Compose ui's Rect(offset, size), merged in: both packed, x high. */
  public static q1.c_2 G(long offset, long size) {
    float left = Float.intBitsToFloat((int) (offset >> 32));
    float top = Float.intBitsToFloat((int) offset);
    return new q1.c_2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
  }

  /** DataStore's stringSetPreferencesKey(name), merged in. */
  public static i4.d_2 i0(String name) {
    return new i4.d_2(name);
  }
}

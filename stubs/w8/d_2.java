/* Stand-in for the shrunk name of ktor's Attributes, handing on to a real concurrent one: a computeIfAbsent, d getOrNull, e put. */
package w8;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
  public final Attributes real = AttributesJvmKt.Attributes(true);

  public Object a(Object key, kotlin.jvm.functions.Function0 block) {
    return real.computeIfAbsent((AttributeKey) key, block);
  }

  public Object d(Object key) {
    return real.getOrNull((AttributeKey) key);
  }

  public void e(Object key, Object value) {
    real.put((AttributeKey) key, value);
  }
}

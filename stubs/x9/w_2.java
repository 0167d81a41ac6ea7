/* Stand-in for the shrunk names of kotlin.jvm.internal.Reflection (a: getOrCreateKotlinClass) and KClass (b: simpleName). */
package x9;

public final class w_2 {
  private final kotlin.reflect.KClass kClass;

  private w_2(kotlin.reflect.KClass kClass) {
    this.kClass = kClass;
  }

  public static w_2 a(Class cls) {
    return new w_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
  }

  public String b() {
    return kClass.getSimpleName();
  }
}

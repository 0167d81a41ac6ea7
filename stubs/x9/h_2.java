/* Stand-in for the shrunk name of kotlin.jvm.internal.FunctionReferenceImpl, the base of function references: f is the bound receiver. */
package x9;

public class h_2 {
  public final int a;
  public final Object f;
  public final Class b;
  public final String c;
  public final String d;

  public h_2(int arity, Class owner, String name, String signature, int flags) {
    this(arity, null, owner, name, signature, flags);
  }

  public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    this.a = arity;
    this.f = receiver;
    this.b = owner;
    this.c = name;
    this.d = signature;
    this.receiver = receiver;
  }

  /** The shrinker's merged constructor; the last argument selects nothing here. */
  public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
    this(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof h_2 && other.getClass() == getClass() && java.util.Objects.equals(f, ((h_2) other).f)
        && java.util.Objects.equals(b, ((h_2) other).b) && c.equals(((h_2) other).c) && d.equals(((h_2) other).d);
  }

  @Override
  public int hashCode() {
    return (java.util.Objects.hashCode(b) * 31 + c.hashCode()) * 31 + d.hashCode();
  }

  /** The bound receiver under the real class's name (CallableReference.receiver); the same as f. */
  public final Object receiver;
}

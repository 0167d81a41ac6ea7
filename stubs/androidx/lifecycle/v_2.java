/* Stand-in for the shrunk name of androidx.lifecycle's LifecycleOwner: f() its lifecycle, whose f(observer) removes an observer. */
package androidx.lifecycle;

public interface v_2 {
  Lifecycle f();

  interface Lifecycle {
    void f(Object observer);
  }
}

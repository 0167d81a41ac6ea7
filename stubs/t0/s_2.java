/* Stand-in for the shrunk name of Compose foundation's smart-selection step (the classifier's suggested range for a selection): with no classifier service here it suggests none. */
package t0;

public final class s_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public s_2(long range, CharSequence text, kotlin.coroutines.Continuation completion, t_2 owner) {}

  @Override
  public Object invoke(Object classifier, Object continuation) {
    return null;
  }
}

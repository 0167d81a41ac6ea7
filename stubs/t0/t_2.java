/*
 * Stand-in for the shrunk name of Compose foundation text's text-classifier holder: b is the
 * Context, c the widget kind, f the classification session once made.
 */
package t0;

public final class t_2 {
  public final android.content.Context b;
  public final w_2 c;
  public android.view.textclassifier.TextClassifier f;

  public t_2(kotlin.coroutines.CoroutineContext context, android.content.Context appContext, w_2 widget, b3.b_2 settings) {
    this.a = context;
    this.b = appContext;
    this.c = widget;
  }

  /** The context classifications run in (a) and the lock that makes callers share one classifier (e). */
  public final kotlin.coroutines.CoroutineContext a;
  public final kotlinx.coroutines.sync.Mutex e = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}

/* Stand-in for the shrunk name of a Compose foundation gesture's state holder: c the gesture session while one runs. */
package r0;

public final class b_2 {
  /** The gesture session while it runs. */
  public Object c;

  /** The flow of pending requests (ToggleAction's default kind): none here. */
  public kotlinx.coroutines.flow.MutableSharedFlow i() {
    return null;
  }
}

/* Stand-in for the shrunk name of Compose ui text's PlatformTextInputService: e (startInput) starts nothing, as the EditText views keep their own input. */
package z2;

public class s_2 {
  public void e(x_2 value, k_2 options, Object onEditCommand, Object onImeAction) {}
}

/* Stand-in for the shrunk name of Compose ui's TestTagKt: a is Modifier.testTag, handing on to TestTagKt. */
package androidx.compose.ui.platform;

public final class a_2 {
  private a_2() {}

  public static k1.r_2 a(k1.r_2 modifier, String tag) {
    return TestTagKt.testTag(modifier, tag);
  }
}

/* Stand-in for Compose ui's TestTagKt: testTag(modifier, tag) adds the tag that a ViewNode sets as its view's tag. */
package androidx.compose.ui.platform;

public final class TestTagKt {
  private TestTagKt() {}

  public static k1.r_2 testTag(k1.r_2 modifier, String tag) {
    return modifier.then(new TestTagElement(tag));
  }
}

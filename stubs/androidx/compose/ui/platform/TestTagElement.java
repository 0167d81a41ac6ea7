/* Stand-in for Compose ui's test tag modifier element: a ViewNode sets tag as its view's tag. */
package androidx.compose.ui.platform;

public final class TestTagElement implements k1.r_2 {
  public final String tag;

  TestTagElement(String tag) {
    this.tag = tag;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TestTagElement && ((TestTagElement) other).tag.equals(tag);
  }

  @Override
  public int hashCode() {
    return tag.hashCode();
  }
}

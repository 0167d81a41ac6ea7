/* Stand-in for the shrunk name of Compose ui's TextStyle: its font size, in sp, goes to the TextView. */
package u2;

public final class l0_2 {
  public final float fontSize;

  public l0_2(float fontSize) {
    this.fontSize = fontSize;
  }
}

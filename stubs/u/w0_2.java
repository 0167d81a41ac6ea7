/* Stand-in for the shrunk name of Compose foundation's magnifier node: x the platform magnifier (u.i1_2; none here, where text selection is the views' own), C its size updates (none). */
package u;

public final class w0_2 {
  public Updates C;
  public Object x;

  public interface Updates {
    void j();
  }
}

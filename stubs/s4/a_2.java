/* Stand-in for the shrunk name of Compose foundation's scroller (a scroll logic): c(scope, delta) consumes nothing, as the views scroll themselves. */
package s4;

public class a_2 {
  public float c(w.j1_2 scope, float delta) {
    return 0.0F;
  }
}

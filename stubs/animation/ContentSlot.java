/* Stand-in for a Compose member composable of one argument whose restart is ComposableFunction kind 7 (no caller builds that kind): render(argument, composer, changed). */
package animation;

public interface ContentSlot {
  void render(Object argument, y0.r_2 composer, int changed);
}

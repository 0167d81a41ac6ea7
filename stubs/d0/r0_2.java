/* Stand-in for the shrunk name of Compose foundation's LazySaveableStateHolder: the lazy layout's registry and holder, a plain value. */
package d0;

import java.util.Map;

public final class r0_2 extends h1.d_2 implements h1.e_2 {
  private final h1.e_2 registry;
  private final Map restored;
  private final h1.d_2 holder;

  public r0_2(h1.e_2 registry, Map restored, h1.d_2 holder) {
    this.registry = registry;
    this.restored = restored;
    this.holder = holder;
  }

  /** canBeSaved: as the wrapped registry says, or yes without one. */
  @Override
  public boolean b(Object value) {
    return registry == null || registry.b(value);
  }
}

/* Stand-in for the shrunk name of Compose foundation's LazySaveableStateHolder: the lazy layout's registry and holder, a plain value; g the keys composed before. */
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

  /** The keys of items composed before and gone since (it hides h1.d_2's g); i takes a key back as composed now. */
  public final Keys g = new Keys();

  public static final class Keys {
    private final java.util.HashSet<Object> keys = new java.util.HashSet<>();

    public boolean i(Object key) {
      return keys.remove(key);
    }
  }
}

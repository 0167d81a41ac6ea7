/* Stand-in for the shrunk name of Compose runtime saveable's SaveableStateHolder (the interface and its one implementation, merged): a plain value; g is the parent registry, none here. */
package h1;

public class d_2 {
  public e_2 g;

  /** Merged in, the registry: e the restored values by key, f the providers by key. */
  public final java.util.Map e = new java.util.LinkedHashMap();
  public final p.g0_2 f = new p.g0_2(6);

  public d_2() {
  }

  /** The saver's restore (LambdaSwitch kind 27): the saved values by key. */
  public d_2(java.util.Map saved) {
    e.putAll(saved);
  }
}

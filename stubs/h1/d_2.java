/* Stand-in for the shrunk name of Compose runtime saveable's SaveableStateHolder (the interface and its one implementation, merged): a plain value; g is the parent registry, none here. */
package h1;

public class d_2 {
  public e_2 g;
}

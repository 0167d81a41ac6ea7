/* Stand-in for the shrunk name of Compose runtime saveable's registry entry (a registered provider): a plain value. */
package h1;

public final class c_2 {
  public c_2(d_2 registry, Object key, h_2 provider) {}
}

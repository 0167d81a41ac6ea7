/* Stand-in for the shrunk name of Compose runtime saveable's SaveableStateRegistry: a plain value (nothing is saved across recreation); b is canBeSaved. */
package h1;

public interface e_2 {
  boolean b(Object value);
}

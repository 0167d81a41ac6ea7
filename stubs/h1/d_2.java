/* Stand-in for the shrunk name of Compose runtime saveable's SaveableStateHolder: a plain value. */
package h1;

public interface d_2 {}

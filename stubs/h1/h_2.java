/* Stand-in for the shrunk name of Compose runtime saveable's value provider (a registered key's): a plain value. */
package h1;

public interface h_2 {}

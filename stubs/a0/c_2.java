/* Stand-in for the shrunk name of Compose foundation's Arrangement.Horizontal: a plain value. */
package a0;

public interface c_2 {}

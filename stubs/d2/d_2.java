/* Stand-in for the shrunk name of a Compose foundation bring-into-view bounds provider: a plain value. */
package d2;

public interface d_2 {}

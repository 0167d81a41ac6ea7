/* Stand-in for the shrunk name of Compose foundation's SelectionAdjustment: a plain value. */
package t0;

public interface z_2 {}

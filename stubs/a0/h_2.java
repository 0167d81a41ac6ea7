/* Stand-in for the shrunk name of Compose foundation's Arrangement.HorizontalOrVertical (spaced): a plain value. */
package a0;

public interface h_2 extends c_2 {}

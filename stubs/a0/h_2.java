/* Stand-in for the shrunk name of Compose foundation's Arrangement (spaced): a plain value. */
package a0;

public interface h_2 {}

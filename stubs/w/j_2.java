/* Stand-in for the shrunk name of Compose foundation's fling behaviour's decay scope: a plain value. */
package w;

public final class j_2 {}

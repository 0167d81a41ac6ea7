/* Stand-in for the shrunk name of Compose foundation's PrefetchScheduler: a plain type. */
package d0;

public interface v0_2 {}

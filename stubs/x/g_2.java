/* Stand-in for the shrunk name of Compose foundation's TargetedFlingBehavior (a pager's fling): a plain value. */
package x;

public interface g_2 {}

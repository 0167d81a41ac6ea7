/* Stand-in for the shrunk name of the Compose runtime's ComposeNodeLifecycleCallback: a plain type. */
package y0;

public interface j_2 {}

/* Stand-in for the shrunk name of Compose ui's VelocityTracker: a plain value (views track their own flings). */
package e2;

public final class d_2 {}

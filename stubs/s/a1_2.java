/* Stand-in for the shrunk name of Compose animation's Transition.TransitionAnimationState: a plain value. */
package s;

public final class a1_2 {}

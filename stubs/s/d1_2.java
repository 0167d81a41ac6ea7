/* Stand-in for the shrunk name of Compose animation's DisposableEffectResult for a transition: a plain value. */
package s;

public final class d1_2 {}

/* Stand-in for Compose ui's node chain's tail node (its TailModifierNode), as DispatchingFunction names it: a plain node. */
package tree;

public final class TailNode extends k1.q_2 {}

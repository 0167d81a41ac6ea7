/* Stand-in for Compose ui's NodeChain (a layout node's modifier nodes), as DispatchingFunction names it: head and tail, one plain tail node here. */
package support;

public final class NodeList {
  public final k1.q_2 tail = new tree.TailNode();
  public final k1.q_2 head = tail;
}

/* Stand-in for the shrunk name of Compose foundation's scrolling layout node: s its ScrollState, t whether it scrolls vertically. */
package u;

public final class m1_2 {
  public o1_2 s;
  public boolean t;
}

/* Stand-in for the shrunk name of Compose ui's Placeable: e and f are its width and height. */
package h2;

public abstract class w0_2 {
  public int e;
  public int f;
}

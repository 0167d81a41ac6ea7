/* Stand-in for the shrunk name of Compose ui graphics' Outline.Generic: e its path. */
package r1;

public final class b0_2 {
  public h_2 e;
}

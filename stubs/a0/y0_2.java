/* Stand-in for the shrunk name of Compose foundation's row measure policy: a ViewNode with it is horizontal. */
package a0;

public final class y0_2 implements h2.m0_2 {
  y0_2() {}
}

/* Stand-in for the shrunk name of Compose foundation's column measure policy: a ViewNode with it is vertical. */
package a0;

public final class y_2 implements h2.m0_2 {
  y_2() {}
}

/* Stand-in for the shrunk name of Compose foundation's CrossStatus: whether a selection's ends are crossed. */
package t0;

public enum k_2 {
  CROSSED,
  NOT_CROSSED,
  COLLAPSED
}

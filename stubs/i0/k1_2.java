/* Stand-in for the shrunk name of a Compose foundation text context-menu kind: a plain value. */
package i0;

public enum k1_2 {
  Autofill
}

/* Stand-in for the shrunk name of Compose foundation text's text-widget kind: a is an editable field, b a plain text. */
package t0;

public enum w_2 {
  a,
  b
}

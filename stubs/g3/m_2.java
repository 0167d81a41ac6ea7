/* Stand-in for the shrunk name of Compose ui's LayoutDirection. */
package g3;

public enum m_2 {
  Ltr,
  Rtl
}

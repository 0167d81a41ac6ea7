/* Stand-in for the shrunk name of Material3's ColorScheme: plain ARGB values. */
package v0;

public final class t0_2 {
  public final long B = 0xFF79747EL;
  public final long G = 0xFFFFFBFEL;
  public final long h = 0xFFEADDFFL;
  public final long n = 0xFFFEF7FFL;
  public final long p = 0xFFFFFFFFL;
  public final long q = 0xFF1D1B20L;
  public final long s = 0xFF49454FL;
  public final long w = 0xFFB3261EL;
  /** The colours the stand-in's buttons, chips, menus and dialogs show, under their real names. */
  public final long primary = 0xFF6750A4L, onPrimary = 0xFFFFFFFFL, secondaryContainer = 0xFFE8DEF8L, surfaceContainer = 0xFFF3EDF7L,
      surfaceContainerHigh = 0xFFECE6F0L;
  /** The cached CardDefaults colours (null until first built). */
  public z_2 O;
}

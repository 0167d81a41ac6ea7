/* Stand-in for the shrunk name of the Compose runtime's DisposableEffectScope: a plain value (no stand-in composable runs a DisposableEffect). */
package y0;

public final class g0_2 {}

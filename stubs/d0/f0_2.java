/* Stand-in for the shrunk name of a Compose foundation lazy layout state that a merged lambda captures (SwitchFunction case 3): a plain value. */
package d0;

public final class f0_2 {}

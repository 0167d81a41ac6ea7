/* Stand-in for the shrunk name of a Compose foundation lazy layout state that a merged lambda captures (SwitchFunction case 2): a plain value. */
package d0;

public final class u_2 {}

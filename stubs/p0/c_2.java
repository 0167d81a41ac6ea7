/* Stand-in for the shrunk name of a Compose foundation state that a merged lambda captures (SwitchFunction case 25): a plain value. */
package p0;

public final class c_2 {}

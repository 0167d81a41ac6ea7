/* Stand-in for the shrunk name of Compose ui text's ImeOptions: a plain value. */
package z2;

public final class k_2 {}

/* Stand-in for the shrunk name of Compose foundation text's field callbacks (value change, IME action): a plain value. */
package i0;

public final class e0_2 {}

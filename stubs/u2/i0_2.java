/* Stand-in for the shrunk name of Compose ui text's TextLayoutResult: a plain value (views lay their text out themselves). */
package u2;

public final class i0_2 {}

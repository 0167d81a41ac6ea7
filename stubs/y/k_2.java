/* Stand-in for the shrunk name of Compose foundation's PressInteraction.Press: a plain value. */
package y;

public final class k_2 implements h_2 {}

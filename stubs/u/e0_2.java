/* Stand-in for the shrunk name of Compose foundation's focusable node, which asks to be brought into view when focused (g5.m_2.k): a plain value. */
package u;

public final class e0_2 {}

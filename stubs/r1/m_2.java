/* Stand-in for the shrunk name of Compose ui graphics' Brush: a plain value (nothing is drawn on a plain view). */
package r1;

public final class m_2 {}

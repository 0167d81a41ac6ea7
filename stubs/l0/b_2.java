/* Stand-in for the shrunk name of Compose foundation's text context-menu component (an item, a separator or a text-classification entry). */
package l0;

public interface b_2 {}

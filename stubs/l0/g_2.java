/* Stand-in for the shrunk name of Compose foundation's text context-menu session, which an item's click is handed: a plain value. */
package l0;

public interface g_2 {}

/* Stand-in for the shrunk name of Compose foundation's TextContextMenuProvider, which shows a text menu: a plain type (views show their own text menus here). */
package p0;

public interface f_2 {}

/* Stand-in for the shrunk name of Compose foundation's text context menu scope (the items a menu builder adds): a plain value. */
package k0;

public class a_2 {}

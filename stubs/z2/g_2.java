/* Stand-in for the shrunk name of Compose ui text input's EditCommand: a plain value. */
package z2;

public interface g_2 {}

/* Stand-in for the shrunk name of Compose ui's Clipboard: a plain value (views copy their own text). */
package k2;

public interface f1_2 {}

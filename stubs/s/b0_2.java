/* Stand-in for the shrunk name of Compose animation's InfiniteRepeatableSpec: a plain value. */
package s;

public interface b0_2 extends q0_2 {}

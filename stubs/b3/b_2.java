/* Stand-in for a shrunk Compose ui type the text-classifier holder is built with; no member is called. */
package b3;

public interface b_2 {}

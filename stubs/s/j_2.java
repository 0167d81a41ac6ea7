/* Stand-in for the shrunk name of Compose animation's AnimationSpec: a plain value. */
package s;

public interface j_2 {}

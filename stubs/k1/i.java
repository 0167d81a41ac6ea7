/* Stand-in for the shrunk name of Compose ui's Alignment.Vertical: a plain value. */
package k1;

public interface i {}

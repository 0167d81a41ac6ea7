/* Stand-in for the shrunk name of Compose ui's FocusManager: passed on as a value (BoardScreenContent to its list). */
package p1;

public interface i {}

/* Stand-in for the shrunk name of Compose ui's FocusManager: the views move focus themselves, so no caller here calls a member. */
package p1;

public interface i {}

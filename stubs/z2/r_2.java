/* Stand-in for the shrunk name of Compose ui's PasswordVisualTransformation: a text field with it hides what is typed. */
package z2;

public final class r_2 {}

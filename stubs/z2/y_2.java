/* Stand-in for the shrunk name of Compose ui text's TextInputService: a plain value (EditText views keep their own input). */
package z2;

public final class y_2 {}

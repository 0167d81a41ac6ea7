/* Stand-in for Compose foundation's TextFieldSelectionManager, a plain value (ComposableFunction kind 6). */
package textfield;

public final class TextFieldController {}

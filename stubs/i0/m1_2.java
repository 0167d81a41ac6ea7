/* Stand-in for the shrunk name of Compose foundation's TextDragObserver of a text field (what its drag gestures report to): a plain value, as the field's EditText takes its own touches. */
package i0;

public class m1_2 {}

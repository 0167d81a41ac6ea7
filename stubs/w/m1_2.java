/* Stand-in for the shrunk name of the class of Compose foundation's default press handler (detectTapGestures' NoPressGesture, w.y1_2.a): a plain value. */
package w;

public final class m1_2 {}

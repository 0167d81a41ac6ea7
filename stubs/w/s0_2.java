/* Stand-in for the shrunk name of Compose foundation's press gesture scope (detectTapGestures' PressGestureScope): a plain value. */
package w;

public final class s0_2 {}

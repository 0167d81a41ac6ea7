/* Stand-in for the shrunk name of a Compose foundation lazy-layout value that LambdaSwitch kind 2 takes: a plain value. */
package d0;

public final class t0_2 {
}

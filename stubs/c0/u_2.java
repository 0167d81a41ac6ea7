/* Stand-in for the shrunk name of a Compose foundation lazy-layout owner that LambdaSwitch kind 2 is made with: a plain value. */
package c0;

public final class u_2 {
}

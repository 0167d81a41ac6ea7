/* Stand-in for the shrunk name of androidx.activity's posted report task: a Runnable. */
package c;

public interface i extends Runnable {}

/* Stand-in for the shrunk name of kotlin.NoWhenBranchMatchedException (the int is the shrinker's constructor tag). */
package c5;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
  public c_2(int kind) {
    super();
  }
}

/* Stand-in for the shrunk name of kotlin.Result.Failure, the failed value that h9.a_2.b makes (e is the exception). */
package h9;

public final class l_2 implements java.io.Serializable {
  public final Throwable e;

  public l_2(Throwable exception) {
    this.e = exception;
  }
}

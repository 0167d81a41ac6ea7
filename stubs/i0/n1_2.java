/* Stand-in for the shrunk name of Compose foundation's scroll stop check (a one-argument function over the amount consumed): it never stops. */
package i0;

public class n1_2 implements w9.c_2 {
  @Override
  public Object g(Object consumed) {
    return Boolean.FALSE;
  }
}

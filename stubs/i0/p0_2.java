/* Stand-in for the shrunk name of Compose foundation's DeadKeyCombiner: a the dead key waiting to combine with the next one (none at first). */
package i0;

public final class p0_2 {
  public Integer a;
}

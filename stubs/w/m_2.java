/* Stand-in for the shrunk name of Compose foundation's DragEvent.DragDelta: a plain value, a the packed delta. */
package w;

public final class m_2 {
  public final long a;

  public m_2(long delta) {
    this.a = delta;
  }
}

/* Stand-in for the shrunk name of Compose foundation's drag-stopped event: a its velocity, packed. */
package w;

public final class o {
  public final long a;

  public o(long a) {
    this.a = a;
  }
}

/* Stand-in for the shrunk name of Compose ui text's LinkAnnotation: a() its styles (none here). */
package u2;

public interface m_2 {
  default j0_2 a() {
    return null;
  }
}

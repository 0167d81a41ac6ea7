/* Stand-in for the shrunk name of the Compose runtime's MutableSnapshot (id, invalid set, read and write observers): a plain value; the served runtime makes its own. */
package i1;

public final class c_2 {
  public c_2(long id, m_2 invalid, w9.c_2 readObserver, w9.c_2 writeObserver) {}
}

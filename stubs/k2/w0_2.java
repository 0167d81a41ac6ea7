/* Stand-in for the shrunk name of Compose ui's UriHandler: a is openUri. */
package k2;

public interface w0_2 {
  void a(String uri);
}

/* Stand-in for the shrunk name of ktor's HttpMessagePropertiesKt: j is contentType(type). */
package g5;

public final class o {
  private o() {}

  public static void j(io.ktor.http.HttpMessageBuilder builder, io.ktor.http.ContentType type) {
    io.ktor.http.HttpMessagePropertiesKt.contentType(builder, type);
  }
}

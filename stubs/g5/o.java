/* Stand-in for the shrunk name g5.o: j is ktor's contentType(type) (HttpMessagePropertiesKt), c kotlinx.serialization's Json { builder }. */
package g5;

public final class o {
  private o() {}

  public static void j(io.ktor.http.HttpMessageBuilder builder, io.ktor.http.ContentType type) {
    io.ktor.http.HttpMessagePropertiesKt.contentType(builder, type);
  }

  /** Json(builderAction): a Json with the default settings changed by the block. */
  @SuppressWarnings("unchecked")
  public static kotlinx.serialization.json.Json c(kotlin.jvm.functions.Function1 builder) {
    return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder);
  }
}

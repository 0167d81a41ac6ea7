/* Stand-in for the shrunk name of kotlinx.serialization.json.JsonElementKt: each member hands on to it. */
package za;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Each static method calls the JsonElementKt function or builder of the same meaning directly, so
 * the library's own null handling and exceptions for wrong element kinds apply unchanged.
 */
public final class n_2 {
  private n_2() {}

  /** JsonPrimitive(value: Boolean?) */
  public static JsonPrimitive a(Boolean value) {
    return JsonElementKt.JsonPrimitive(value);
  }

  /** JsonPrimitive(value: Number?) */
  public static JsonPrimitive b(Number value) {
    return JsonElementKt.JsonPrimitive(value);
  }

  /** JsonPrimitive(value: String?) */
  public static JsonPrimitive c(String value) {
    return JsonElementKt.JsonPrimitive(value);
  }

  /** booleanOrNull */
  public static Boolean f(JsonPrimitive primitive) {
    return JsonElementKt.getBooleanOrNull(primitive);
  }

  /** contentOrNull */
  public static String g(JsonPrimitive primitive) {
    return JsonElementKt.getContentOrNull(primitive);
  }

  /** int */
  public static int h(JsonPrimitive primitive) {
    return JsonElementKt.getInt(primitive);
  }

  /** intOrNull */
  public static Integer i(JsonPrimitive primitive) {
    return JsonElementKt.getIntOrNull(primitive);
  }

  /** jsonArray */
  public static JsonArray j(JsonElement element) {
    return JsonElementKt.getJsonArray(element);
  }

  /** jsonObject */
  public static JsonObject k(JsonElement element) {
    return JsonElementKt.getJsonObject(element);
  }

  /** jsonPrimitive */
  public static JsonPrimitive l(JsonElement element) {
    return JsonElementKt.getJsonPrimitive(element);
  }

  /** long */
  public static long m(JsonPrimitive primitive) {
    return JsonElementKt.getLong(primitive);
  }

  /** longOrNull */
  public static Long o(JsonPrimitive primitive) {
    return JsonElementKt.getLongOrNull(primitive);
  }
}

/* Stand-in for a made-up name of JsonObjectSerializer, the same thing as za.b0_2. */
package za;

public final class JsonObjectSerializer extends b0_2 {
  public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
}

/* Stand-in for a made-up name of JsonArraySerializer, the same thing as za.g_2. */
package za;

public final class JsonArraySerializer extends g_2 {
  public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
}

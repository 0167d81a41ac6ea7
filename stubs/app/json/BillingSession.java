/* Stand-in for kotlinx.serialization's JSON tree encoder base (AbstractJsonTreeEncoder, hidden in the jar) under the app's name: its codec, node consumer, content map and tag stack. */
package app.json;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public abstract class BillingSession {
  public final Json codec;
  public final w9.c_2 consumer;
  public final int kind;
  /** The entries put so far, in order. */
  public final Object content = new LinkedHashMap();
  /** The names of the elements being encoded, innermost last. */
  public final ArrayList tags = new ArrayList();

  public BillingSession(Json codec, w9.c_2 consumer, int kind) {
    this.codec = codec;
    this.consumer = consumer;
    this.kind = kind;
  }

  /** The element built from the content. */
  public abstract JsonElement build();

  public abstract void putElement(String key, JsonElement element);
}

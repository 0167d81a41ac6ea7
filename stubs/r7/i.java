/* Stand-in for the shrunk name of Firebase's heartbeat store over DataStore (not served): c and d the count and last-key keys; c(store, key) finds the set key holding key, d(store, key) takes key out of every set. */
package r7;

public final class i {
  public static final i4.d_2 c = new i4.d_2("count");
  public static final i4.d_2 d = new i4.d_2("last");

  /** The key of the string set that holds key, or null. */
  public static i4.d_2 c(i4.b_2 store, String key) {
    for (Object item : store.a().entrySet()) {
      java.util.Map.Entry entry = (java.util.Map.Entry) item;
      if (entry.getValue() instanceof java.util.Set && ((java.util.Set) entry.getValue()).contains(key)) {
        return (i4.d_2) entry.getKey();
      }
    }
    return null;
  }

  /** Takes key out of every string set that holds it. */
  public static void d(i4.b_2 store, String key) {
    for (Object item : new java.util.ArrayList(store.a().entrySet())) {
      java.util.Map.Entry entry = (java.util.Map.Entry) item;
      if (entry.getValue() instanceof java.util.Set && ((java.util.Set) entry.getValue()).contains(key)) {
        java.util.HashSet set = new java.util.HashSet((java.util.Set) entry.getValue());
        set.remove(key);
        store.e((i4.d_2) entry.getKey(), set);
      }
    }
  }
}

/* Stand-in for the shrunk name of Compose foundation's LazyLayoutItemContentFactory: b gives the item provider, a an item's content. */
package d0;

public final class v_2 {
  public final w9.a_2 b;

  public v_2(w9.a_2 itemProvider) {
    this.b = itemProvider;
  }

  /** getContent(index, key, contentType): a plain value, as lazy items show through nested layouts. */
  public w9.e_2 a(int index, Object key, Object contentType) {
    return (composer, changed) -> h9.a0_2.a;
  }
}

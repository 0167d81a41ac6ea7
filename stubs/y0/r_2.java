/*
 * Stand-in for the shrunk name of the Compose runtime's Composer: a thin wrapper that hands each
 * call on to the real androidx.compose.runtime.Composer. S (inserting) and T (the compound key
 * hash) are fields in the shrunk code, so every call refreshes them.
 */
package y0;

import androidx.compose.runtime.Composer;
import java.util.WeakHashMap;

public final class r_2 {
  private static final WeakHashMap<Composer, r_2> WRAPPERS = new WeakHashMap<>();

  /** The real composer. */
  public final Composer real;
  /** inserting */
  public boolean S;
  /** compositeKeyHashCode */
  public long T;

  private r_2(Composer real) {
    this.real = real;
  }

  /** The wrapper of a real composer, its fields current. */
  public static r_2 of(Composer real) {
    r_2 wrapper = WRAPPERS.computeIfAbsent(real, r_2::new);
    return wrapper.sync();
  }

  /** Refreshes S and T after a call made on the real composer. */
  public void refresh() {
    sync();
  }

  private r_2 sync() {
    S = real.getInserting();
    T = real.getCompositeKeyHashCode();
    inserting = S;
    compoundKeyHash = T;
    return this;
  }

  /** shouldExecute(parametersChanged, flags) */
  public boolean S(int flags, boolean parametersChanged) {
    boolean execute = real.shouldExecute(parametersChanged, flags);
    sync();
    return execute;
  }

  /** skipToGroupEnd */
  public void V() {
    real.skipToGroupEnd();
    sync();
  }

  /** rememberedValue; the runtime's empty marker reads as n_2.a */
  public Object P() {
    Object value = real.rememberedValue();
    return value == Composer.Companion.getEmpty() ? n_2.a : value;
  }

  /** updateRememberedValue */
  public void k0(Object value) {
    real.updateRememberedValue(value == n_2.a ? Composer.Companion.getEmpty() : value);
  }

  /** startReplaceGroup */
  public void a0(int key) {
    real.startReplaceGroup(key);
    sync();
  }

  /** endReplaceGroup (false) or endNode (true) */
  public void p(boolean node) {
    if (node) {
      real.endNode();
    } else {
      real.endReplaceGroup();
    }
    sync();
  }

  /** consume(local) */
  public Object j(o2_2 local) {
    return real.consume(local.real);
  }

  /** currentCompositionLocalMap */
  public k1_2 l() {
    return new k1_2(real.getCurrentCompositionLocalMap());
  }

  /** startReusableNode */
  public void d0() {
    real.startReusableNode();
    sync();
  }

  /** createNode(factory) */
  public void k(kotlin.jvm.functions.Function0<?> factory) {
    real.createNode(factory);
    sync();
  }

  /** useNode */
  public void n0() {
    real.useNode();
    sync();
  }

  /** changed(value) */
  public boolean f(Object value) {
    return real.changed(value);
  }

  /** apply(value, block) on the current node */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void b(Object value, kotlin.jvm.functions.Function2 block) {
    real.apply(value, block);
  }

  /** startRestartGroup */
  public void b0(int key) {
    real.startRestartGroup(key);
    sync();
  }

  /** endRestartGroup: the scope to update, or null */
  public p1_2 u() {
    androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
    sync();
    return scope == null ? null : new p1_2(scope);
  }

  /** changedInstance(value) */
  public boolean h(Object value) {
    return real.changedInstance(value);
  }

  /** changed(boolean) */
  public boolean g(boolean value) {
    return real.changed(value);
  }

  /** changed(int) */
  public boolean d(int value) {
    return real.changed(value);
  }

  /** changed(long) */
  public boolean e(long value) {
    return real.changed(value);
  }

  /** changed(float) */
  public boolean c(float value) {
    return real.changed(value);
  }

  /** The slot table as tooling reads it (see a2_2: empty here). */
  public final a2_2 c = new a2_2();

  /** Whether the composition keeps its data for tooling: it keeps none here. */
  public boolean C;

  /** The composition's own references for tooling: none here. */
  public java.util.Collection I() {
    return java.util.Collections.emptyList();
  }

  /*
   * The real Composer's own member names, as the first commit's readable callers use them (the
   * fields are S and T under their real names).
   */
  public boolean inserting;
  public long compoundKeyHash;

  public boolean shouldExecute(int flags, boolean parametersChanged) {
    return S(flags, parametersChanged);
  }

  public void skipToGroupEnd() {
    V();
  }

  public Object rememberedValue() {
    return P();
  }

  public void updateRememberedValue(Object value) {
    k0(value);
  }

  public void startReplaceableGroup(int key) {
    a0(key);
  }

  /** endReplaceGroup (false) or endNode (true), as p */
  public void endGroup(boolean node) {
    p(node);
  }

  public Object consume(o2_2 local) {
    return j(local);
  }

  public k1_2 currentCompositionLocalScope() {
    return l();
  }

  public void startReusableNode() {
    d0();
  }

  public void createNode(kotlin.jvm.functions.Function0<?> factory) {
    k(factory);
  }

  public void useNode() {
    n0();
  }

  public boolean changed(Object value) {
    return f(value);
  }

  public boolean changedInstance(Object value) {
    return h(value);
  }

  public void startRestartGroup(int key) {
    b0(key);
  }

  public p1_2 endRestartGroup() {
    return u();
  }

  /** startMovableGroup(key, objectKey) as the compiled start(key, kind, objectKey, data) of a plain group (kind 0); p(false) closes it. */
  public void W(int key, int kind, Object objectKey, Object data) {
    real.startMovableGroup(key, objectKey);
    sync();
  }

  /** inserting, as the members screen's shrunk form reads it */
  public boolean D() {
    return S;
  }

  /** currentCompositionLocalMap, as the members screen's shrunk form reads it */
  public k1_2 z() {
    return l();
  }

  /** endReplaceGroup, as p(false) */
  public void t() {
    p(false);
  }

  /** endNode, as p(true) */
  public void s() {
    p(true);
  }
}

/* Stand-in for the shrunk runtime helpers (ComposablesKt, Updater, SnapshotStateKt, RecomposeScopeImplKt, CompositionLocalKt): each hands on to the real runtime. */
package y0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class b_2 {
  private b_2() {}

  /** Updater.set: applies block to the current node when inserting or when value changed. */
  @SuppressWarnings("rawtypes")
  public static void y(Object value, kotlin.jvm.functions.Function2 block, r_2 composer) {
    if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.P(), value)) {
      composer.k0(value);
      composer.b(value, block);
    }
  }

  /** updateChangedFlags */
  public static int B(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }

  /** mutableStateOf(value) with structural equality */
  @SuppressWarnings("unchecked")
  public static w0_2 t(Object value) {
    return new w0_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
  }

  /** LaunchedEffect(key1, key2, key3, block) */
  @SuppressWarnings("unchecked")
  public static void e(Object key1, Object key2, Object key3, w9.e_2 block, r_2 composer) {
    androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, (kotlin.jvm.functions.Function2) block, composer.real, 0);
    composer.refresh();
  }

  /** staticCompositionLocalOf(defaultFactory) */
  @SuppressWarnings("unchecked")
  public static o2_2 z(kotlin.jvm.functions.Function0 defaultFactory) {
    return new o2_2(defaultFactory);
  }

  /** CompositionLocalProvider(values, content) */
  public static void b(o1_2[] values, w9.e_2 content, r_2 composer, int changed) {
    androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
    for (int i = 0; i < values.length; i++) {
      real[i] = values[i].real;
    }
    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real,
        (c, flags) -> { content.f(r_2.of(c), flags); return kotlin.Unit.INSTANCE; }, composer.real, changed);
    composer.refresh();
  }

  /** the context's MonotonicFrameClock */
  public static androidx.compose.runtime.MonotonicFrameClock r(kotlin.coroutines.CoroutineContext context) {
    return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
  }

  /** rememberCoroutineScope's scope: a coroutine scope of the composition (the caller remembers it). */
  public static kotlinx.coroutines.CoroutineScope l(r_2 composer) {
    return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.real);
  }

  /** CompositionLocalProvider(value, content) */
  public static void b(o1_2 value, w9.e_2 content, r_2 composer, int changed) {
    b(new o1_2[] {value}, content, composer, changed);
  }

  /** LaunchedEffect(key1, block) */
  @SuppressWarnings("unchecked")
  public static void g(Object key1, kotlin.jvm.functions.Function2 block, r_2 composer) {
    androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block, composer.real, 0);
    composer.refresh();
  }

  /** the composer's compositeKeyHashCode */
  public static long q(r_2 composer) {
    return composer.T;
  }

  /** produceState(initialValue, key1, key2, producer): the remembered state the producer writes, as a w0_2. */
  @SuppressWarnings("unchecked")
  public static w0_2 u(Object initialValue, Object key1, Object key2, kotlin.jvm.functions.Function2 producer, r_2 composer, int changed) {
    androidx.compose.runtime.State<Object> state = SnapshotStateKt.produceState(initialValue, key1, key2, producer, composer.real, changed);
    composer.refresh();
    return new w0_2((androidx.compose.runtime.MutableState<Object>) state);
  }
}

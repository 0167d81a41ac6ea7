/*
 * Stand-in for the shrunk name of the Compose runtime's ComposableLambdaImpl: holds a real one
 * whose block hands the real composer on to the project's lambda as a y0.r_2.
 */
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class d_2 implements w9.e_2, w9.f_2, w9.g_2 {
  public final ComposableLambdaImpl real;

  public d_2(int key, Object block, boolean tracked) {
    this(new ComposableLambdaImpl(key, tracked, block(block)));
  }

  d_2(ComposableLambdaImpl real) {
    this.real = real;
  }

  /** invoke(composer, changed) */
  @Override
  public Object f(Object composer, Object changed) {
    return real.invoke(((y0.r_2) composer).real, (Integer) changed);
  }

  /** invoke(p1, composer, changed) */
  @Override
  public Object c(Object p1, Object composer, Object changed) {
    return real.invoke(p1, ((y0.r_2) composer).real, (Integer) changed);
  }

  /** invoke(p1, p2, composer, changed) */
  @Override
  public Object l(Object p1, Object p2, Object composer, Object changed) {
    return real.invoke(p1, p2, ((y0.r_2) composer).real, (Integer) changed);
  }

  /** invoke(p1, p2, p3, composer, changed) */
  public Object e(Object p1, Object p2, Object p3, Object composer, int changed) {
    return real.invoke(p1, p2, p3, ((y0.r_2) composer).real, changed);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof d_2 && ((d_2) other).real == real;
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }

  /** The real lambda's block for the project's lambda, of its arity (the runtime checks it). */
  static Object block(Object block) {
    if (block instanceof Function5) {
      return new Block5(block);
    } else if (block instanceof Function4) {
      return new Block4(block);
    } else if (block instanceof Function3) {
      return new Block3(block);
    }
    // Any block that is not a Function3, Function4 or Function5 is wrapped as a Function2. A block
    // with more parameters, which the real ComposableLambdaImpl accepts and casts only on invoke,
    // fails here with a ClassCastException when Block2 calls it. The wrapper also offers invoke
    // only up to three parameters before the composer.
    return new Block2(block);
  }

  /** Passes the project's lambda a y0.r_2 for the real composer. */
  abstract static class Block {
    final Object block;

    Block(Object block) {
      this.block = block;
    }

    @Override
    public boolean equals(Object other) {
      return other != null && other.getClass() == getClass() && ((Block) other).block == block;
    }

    @Override
    public int hashCode() {
      return System.identityHashCode(block);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static final class Block2 extends Block implements Function2<Composer, Integer, Object> {
    Block2(Object block) {
      super(block);
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
      return ((Function2) block).invoke(y0.r_2.of(composer), changed);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static final class Block3 extends Block implements Function3<Object, Composer, Integer, Object> {
    Block3(Object block) {
      super(block);
    }

    @Override
    public Object invoke(Object p1, Composer composer, Integer changed) {
      return ((Function3) block).invoke(p1, y0.r_2.of(composer), changed);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static final class Block4 extends Block implements Function4<Object, Object, Composer, Integer, Object> {
    Block4(Object block) {
      super(block);
    }

    @Override
    public Object invoke(Object p1, Object p2, Composer composer, Integer changed) {
      return ((Function4) block).invoke(p1, p2, y0.r_2.of(composer), changed);
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static final class Block5 extends Block implements Function5<Object, Object, Object, Composer, Integer, Object> {
    Block5(Object block) {
      super(block);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Composer composer, Integer changed) {
      return ((Function5) block).invoke(p1, p2, p3, y0.r_2.of(composer), changed);
    }
  }
}

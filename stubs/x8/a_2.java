/* Stand-in for the shrunk name of ktor's ByteBufferPoolKt: a is KtorDefaultPool, the byte-buffer pool. */
package x8;

public final class a_2 {
  private a_2() {}

  public static final io.ktor.utils.io.pool.ObjectPool<java.nio.ByteBuffer> a = io.ktor.util.cio.ByteBufferPoolKt.getKtorDefaultPool();
}

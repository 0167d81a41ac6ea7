/* Stand-in for the shrunk name of ktor's ByteReadChannelKt: a is cancel(). */
package io.ktor.utils.io;

public final class h0_2 {
  private h0_2() {}

  /** channel.cancel() */
  public static void a(ByteReadChannel channel) {
    ByteReadChannelKt.cancel(channel);
  }
}

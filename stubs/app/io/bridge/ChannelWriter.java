/* Stand-in under the app's name for ktor's RawSourceChannel (a byte channel read from a kotlinx.io source): execute hands on to awaitContent. */
package app.io.bridge;

import io.ktor.utils.io.jvm.javaio.RawSourceChannel;
import kotlin.coroutines.Continuation;

public final class ChannelWriter {
  public final RawSourceChannel channel;

  public ChannelWriter(RawSourceChannel channel) {
    this.channel = channel;
  }

  /** awaitContent(min) */
  public Object execute(int min, Continuation continuation) {
    return channel.awaitContent(min, continuation);
  }
}

/* Stand-in for the shrunk holder of ktor's request-lifecycle logger (private in the jar): a is the logger, d logs at trace level. */
package l8;

import org.slf4j.Logger;

public final class h0_2 {
  public static final h0_2 a = new h0_2(io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestLifecycle"));

  private final Logger logger;

  private h0_2(Logger logger) {
    this.logger = logger;
  }

  public void d(String message) {
    logger.trace(message);
  }
}

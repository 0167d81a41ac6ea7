/* The shrunk name of ktor's OutgoingContent.ReadChannelContent: a() contentLength, b() contentType, d() readFrom(). */
package v8;

import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;

public abstract class c_2 extends OutgoingContent.ReadChannelContent {
  public Long a() {
    return null;
  }

  public ContentType b() {
    return null;
  }

  public abstract ByteReadChannel d();

  @Override
  public final Long getContentLength() {
    return a();
  }

  @Override
  public final ContentType getContentType() {
    return b();
  }

  @Override
  public final ByteReadChannel readFrom() {
    return d();
  }
}

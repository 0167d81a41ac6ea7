// The shrunk name of ktor's ContentType.Application holder: a is application/*, b application/octet-stream.
package s8

import io.ktor.http.ContentType

object b_2 {
    @JvmField val a: ContentType = ContentType.Application.Any
    @JvmField val b: ContentType = ContentType.Application.OctetStream
}

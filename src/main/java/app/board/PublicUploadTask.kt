/*
 * Sends a file to the public upload endpoint as one authenticated POST. The file is described in
 * request headers, and its content is streamed through a ProgressBody built from the declared size
 * and the stream factory. Invoking the task returns the response of the HTTP call.
 */
package app.board

import app.api.ApiClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.encodeURLParameter
import java.io.InputStream

class PublicUploadTask(
    private val client: ApiClient,
    private val fileName: String,
    private val fileBytes: Long,
    private val termsVersion: String,
    private val kind: String,
    private val openStream: () -> InputStream
) {
    suspend operator fun invoke(token: String) = client.http.post(client.url("account/public-upload")) {
        parameter("kind", kind)
        bearerAuth(token)
        header("X-Client-Platform", "android")
        header(HttpHeaders.CacheControl, "no-store")
        // The name is percent-encoded so it fits in a header, and spaces become %20 rather than +.
        header("X-File-Name", fileName.encodeURLParameter(false))
        header("X-File-Bytes", fileBytes.toString())
        header("X-Public-Terms-Version", termsVersion)
        setBody(ProgressBody(fileBytes, openStream))
    }
}

// The shrunk name of ktor's HttpMethod, handing on to it (c is POST, d is PUT), and the made-up names in s8.
package s8

import io.ktor.http.HttpMethod

object r_2 {
    @JvmField val c = HttpMethod.Post
    @JvmField val d = HttpMethod.Put
}

typealias RequestMethod = app.api.RequestMethod
typealias AuthRequestType = app.api.RequestMethod

/*
 * The HTTP methods under the names the callers use, each ktor's HttpMethod. The request kinds some
 * callers name (EXCHANGE, NICKNAME …) are the methods those requests are sent with.
 * AuthRequestType, HttpMethod, HttpOperation and BillingRequestMethod are this.
 */
package app.api

import io.ktor.http.HttpMethod as KtorMethod

object RequestMethod {
    val GET = KtorMethod.Get
    val POST = KtorMethod.Post
    val PUT = KtorMethod.Put
    val PATCH = KtorMethod.Patch
    val DELETE = KtorMethod.Delete
    val Post = POST
    val Put = PUT
    val standard = POST
    val EXCHANGE = POST
    val INVITE = POST
    val REQUIRED = POST
    val NICKNAME = PUT
    val UPDATE = PATCH
}

typealias AuthRequestType = RequestMethod
typealias HttpMethod = RequestMethod

/*
 * The shrunk name of app.api.ApiClient: ShareCoroutine kind 6 posts with its HttpClient (f), and
 * ResultContinuation and LoadContinuation2 are the frames of its u (the answer of a response,
 * throwing ApiException) and v.
 */
package l

typealias d2_2 = app.api.ApiClient

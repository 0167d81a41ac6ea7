/*
 * The coded error of the API and of the app's own checks: code is the error code the callers
 * compare (BOARD_NOT_FOUND, SESSION_CHANGED …), status the HTTP status, 0 when there is none.
 * AppException, AppError, BoardActionException, SyncException and DraftRecoveryException are this.
 */
package app.api

open class ApiException @JvmOverloads constructor(val code: String, val status: Int = 0) : Exception(code) {
    val text: String get() = code
    val statusCode: Int get() = status
}

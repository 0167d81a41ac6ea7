// The coded error under the names app.board uses: app.api.ApiException.
package app.board

typealias ApiException = app.api.ApiException
typealias AppError = app.api.ApiException
typealias BoardActionException = app.api.ApiException
typealias SyncException = app.api.ApiException
typealias DraftRecoveryException = app.api.ApiException

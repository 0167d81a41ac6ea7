// The HTTP method under this package's names: app.api.RequestMethod.
package app.http

typealias RequestMethod = app.api.RequestMethod
typealias AuthRequestType = app.api.RequestMethod
typealias HttpMethod = app.api.RequestMethod
typealias HttpOperation = app.api.RequestMethod

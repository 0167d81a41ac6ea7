// The HTTP method under this package's name: app.api.RequestMethod.
package app.auth

typealias AuthRequestType = app.api.RequestMethod

// The HTTP method under this package's name: app.api.RequestMethod.
package app.network

typealias RequestMethod = app.api.RequestMethod

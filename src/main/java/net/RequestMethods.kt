// The HTTP method under this package's names: app.api.RequestMethod.
package net

typealias RequestMethod = app.api.RequestMethod
typealias AuthRequestType = app.api.RequestMethod

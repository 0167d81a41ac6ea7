// The HTTP method under this package's name: app.api.RequestMethod.
package http

typealias BillingRequestMethod = app.api.RequestMethod

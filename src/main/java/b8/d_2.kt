// The shrunk name of the app's billing session, BillingSession: f is the waiter of the purchase in flight.
package b8

typealias d_2 = app.board.BillingSession

/*
 * The billing catalog as SuspendBlock's case 5 reads it: task is the store task it waits on before
 * going on (its purchase check, PurchaseFlowContinuation's verifyPurchases, is not in the build).
 */
package app.board

import app.async.Task

class BillingCatalog(@JvmField val task: Task<*>)

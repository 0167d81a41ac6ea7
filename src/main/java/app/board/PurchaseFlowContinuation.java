/*
 * Keeps the locals of BillingCatalog.verifyPurchases while that call is suspended: the purchase
 * list, its iterator, the current purchase, a job and loop counters. Resuming then continues the
 * loop over purchases where it stopped.
 */
package app.board;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

/** Continuation frame for {@link BillingCatalog#verifyPurchases}. */
public final class PurchaseFlowContinuation extends n9.c_2 {
    public List purchases;
    public BoardSession session;
    public String token;
    public Exception error;
    public Iterator iterator;
    public Purchase purchase;
    public kotlinx.serialization.json.JsonObject job;
    public int index;
    public int count;
    public Object result;
    public int continuationState;
    public final BillingCatalog owner;

    public PurchaseFlowContinuation(BillingCatalog owner, n9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the top bit of continuationState after storing the result, then re-enters
        // verifyPurchases with this frame and null as its second argument.
        this.continuationState |= 0x80000000;
        return BillingCatalog.verifyPurchases(owner, null, this);
    }
}

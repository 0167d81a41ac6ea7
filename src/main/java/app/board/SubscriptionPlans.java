/*
 * Builds one static map from product ids to NativePlanSummary limits, read through getPlans.
 */
package app.board;

import java.util.Map;

public abstract class SubscriptionPlans {
    // product id -> plan limits
    public static final Object plans = i9.w_2.y(new h9.j_2[]{new h9.j_2("almedor_basic", new NativePlanSummary(100, 100, 15000000000L)), new h9.j_2("almedor_pro", new NativePlanSummary(100, 100, 50000000000L)), new h9.j_2("almedor_enterprise", new NativePlanSummary(null, null, 1000000000000L))});

    /**
     * The field is declared Object, so each read casts it back to Map.
     */
    public static final Map getPlans() {
        return (Map) plans;
    }
}

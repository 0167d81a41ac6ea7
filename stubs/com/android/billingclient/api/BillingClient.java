// Stand-in for Play Billing's client: lists the subscription products asked for; it has no store, so nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
  /** Each product asked for, with a monthly and a yearly base plan of one pricing phase. */
  public List<ProductDetails> queryProductDetails(List<String> productIds) {
    List<ProductDetails> products = new ArrayList<>();
    for (String id : productIds) {
      List<ProductDetails.SubscriptionOfferDetails> plans = new ArrayList<>();
      for (String plan : new String[] {"monthly", "yearly"}) {
        plans.add(new ProductDetails.SubscriptionOfferDetails(plan, null, id + ":" + plan,
            new ProductDetails.PricingPhases(List.of(new ProductDetails.PricingPhase("-")))));
      }
      products.add(new ProductDetails(id, id, plans));
    }
    return products;
  }

  /** The purchases the store holds for the account: with no store, none. */
  public List<Purchase> queryPurchases() {
    return new ArrayList<>();
  }

  /** The purchase screen for a plan: with no store it can't open, so the answer is BILLING_UNAVAILABLE (3). */
  public s5.g_2 launchBillingFlow(Activity activity, String productId, String offerToken) {
    return new s5.g_2(3);
  }
}

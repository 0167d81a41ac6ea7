// Stand-in for Play Billing's Purchase: a purchase the store reports, by its token. The stand-in store reports none.
package com.android.billingclient.api;

public class Purchase {
  private final String purchaseToken;

  public Purchase(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }
}

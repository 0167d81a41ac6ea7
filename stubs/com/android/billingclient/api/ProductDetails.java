// Stand-in for Play Billing's ProductDetails: a subscription product with its base plans and prices.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
  private final String productId;
  private final String name;
  private final List<SubscriptionOfferDetails> offers;

  ProductDetails(String productId, String name, List<SubscriptionOfferDetails> offers) {
    this.productId = productId;
    this.name = name;
    this.offers = offers;
  }

  public String getProductId() {
    return productId;
  }

  public String getName() {
    return name;
  }

  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return offers;
  }

  /** One base plan, or an offer on it. */
  public static final class SubscriptionOfferDetails {
    private final String basePlanId;
    private final String offerId;
    private final String offerToken;
    private final PricingPhases phases;

    SubscriptionOfferDetails(String basePlanId, String offerId, String offerToken, PricingPhases phases) {
      this.basePlanId = basePlanId;
      this.offerId = offerId;
      this.offerToken = offerToken;
      this.phases = phases;
    }

    public String getBasePlanId() {
      return basePlanId;
    }

    public String getOfferId() {
      return offerId;
    }

    public String getOfferToken() {
      return offerToken;
    }

    public PricingPhases getPricingPhases() {
      return phases;
    }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> list;

    PricingPhases(List<PricingPhase> list) {
      this.list = list;
    }

    public List<PricingPhase> getPricingPhaseList() {
      return list;
    }
  }

  /**
   * Holds only the formatted price, unlike Play Billing's PricingPhase, which also gives the price
   * in micros, its currency code, billing period, cycle count and recurrence mode.
   */
  public static final class PricingPhase {
    private final String formattedPrice;

    PricingPhase(String formattedPrice) {
      this.formattedPrice = formattedPrice;
    }

    public String getFormattedPrice() {
      return formattedPrice;
    }
  }
}

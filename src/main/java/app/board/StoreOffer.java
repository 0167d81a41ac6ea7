/*
 * An immutable value describing one store offer: product, plan, offer title, price and token. It
 * has value-based equals, hashCode and toString over all five.
 */
package app.board;

public final class StoreOffer {
    public final String offerTitle;
    public final String plan;
    public final String price;
    public final String product;
    public final String token;

    public StoreOffer(String product, String plan, String offerTitle, String price, String token) {
        this.product = product;
        this.plan = plan;
        this.offerTitle = offerTitle;
        this.price = price;
        this.token = token;
    }

    public final String getPlan() {
        return this.plan;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any argument that is not a StoreOffer, including null, becomes null here and yields
        // false.
        StoreOffer storeOffer = other instanceof StoreOffer ? (StoreOffer) other : null;
        if (storeOffer == null) {
            return false;
        }
        if (!x9.j_2.a(this.product, storeOffer.product)) {
            return false;
        }
        if (!x9.j_2.a(this.plan, storeOffer.plan)) {
            return false;
        }
        if (!x9.j_2.a(this.offerTitle, storeOffer.offerTitle)) {
            return false;
        }
        if (!x9.j_2.a(this.price, storeOffer.price)) {
            return false;
        }
        if (!x9.j_2.a(this.token, storeOffer.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // product and token have hashCode() called on them directly, so hashing requires both to
        // be non-null.
        int prefixHash = g5.k_2.h(g5.k_2.h(g5.k_2.h(this.product.hashCode() * 31, 31, this.plan), 31, this.offerTitle), 31, this.price);
        return this.token.hashCode() + prefixHash;
    }

    @Override
    public final String toString() {
        // toString prints offerTitle under the label "title", not under its field name.
        StringBuilder builder = g5.k_2.s("StoreOffer(product=", this.product, ", plan=", this.plan, ", title=");
        builder.append(this.offerTitle).append(", price=").append(this.price).append(", token=");
        return g5.k_2.q(builder, this.token, ")");
    }
}

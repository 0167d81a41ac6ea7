/*
 * Pairs an email with an ordered map of fields and derives equality, hashing and text form from
 * both.
 */
package app.board;

import java.util.LinkedHashMap;
import java.util.List;

public final class AccountProfile {
    /** The profile's field keys, in the order the account form shows them (AccountFormScreen.fieldKeys). */
    public static final List fieldKeys = i9.k_2.Q(new String[]{"display_name", "first_name", "last_name", "phone", "address_line1", "address_line2", "city", "postal_code", "region", "country", "preferred_language", "timezone"});
    public final String email;
    public final LinkedHashMap fields;

    public AccountProfile(String email, LinkedHashMap fields) {
        this.email = email;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountProfile) {
                AccountProfile profileData = (AccountProfile) other;
                // Both the email and the map must be equal, and map equality ignores insertion
                // order. A null email or null fields throws NullPointerException here and in
                // hashCode.
                return this.email.equals(profileData.email) && this.fields.equals(profileData.fields);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccountProfile(email=" + this.email + ", fields=" + this.fields + ")";
    }
}

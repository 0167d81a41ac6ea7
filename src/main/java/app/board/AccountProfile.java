/*
 * Pairs an email with an ordered map of fields and derives equality, hashing and text form from
 * both.
 */
package app.board;

import java.util.LinkedHashMap;

public final class AccountProfile {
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

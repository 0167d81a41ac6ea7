/*
 * Wraps an API trace callback and reports a fixed android id in its text form.
 */
package app.board;

import app.ui2.MainActivityLambda;

public final class PlatformConfig {
    public final MainActivityLambda apiTrace;

    public PlatformConfig(MainActivityLambda apiTrace) {
        this.apiTrace = apiTrace;
    }

    /**
     * All PlatformConfig instances are equal whatever apiTrace holds, which matches the constant
     * hash.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PlatformConfig;
    }

    @Override
    public final int hashCode() {
        return -861391249;
    }

    @Override
    public final String toString() {
        return "PlatformConfig(id=android, onApiTrace=" + this.apiTrace + ")";
    }
}

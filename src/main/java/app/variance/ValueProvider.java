/*
 * Declares a zero-argument function type whose value is read through get().
 */
package app.variance;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends da.e_2, Function0 {
    Object get();
}

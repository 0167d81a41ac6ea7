/*
 * Builds a single shared empty layout state at class load. It has a zero-sized measure result, no
 * items, a vertical axis, default density, a coroutine scope made from the empty context, and all
 * counts and offsets at zero.
 */
package app.autofill.menu;


import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.ui.unit.DensityKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import scroll.LayoutAxis;

import androidx.compose.ui.unit.Density;

public abstract class LazyDefaults {
    public static final DefaultLayoutState emptyResult;

    static {
        EmptyLayoutInfo measureResult = new EmptyLayoutInfo();
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        Density density = DensityKt.Density(1.0F, 1.0F);
        long constraints = g3.b_2.a(0, 0, 15);
        emptyResult = new DefaultLayoutState(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, density, constraints, i9.s_2.e, 0, 0, 0, LayoutAxis.Vertical, 0, 0);
    }
}

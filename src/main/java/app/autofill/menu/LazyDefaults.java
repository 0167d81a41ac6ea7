/*
 * Builds a single shared empty layout state at class load. It has a zero-sized measure result, no
 * items, a vertical axis, default density, a coroutine scope made from the empty context, and all
 * counts and offsets at zero.
 */
package app.autofill.menu;


import context.NoContext;

import defaults.DensityDefaults;

import launching.CoroutineLauncher;

import scope.TaskScope;

import scroll.LayoutAxis;

import units.ConstraintsHelper;
import units.DensityInfo;

public abstract class LazyDefaults {
    public static final DefaultLayoutState emptyResult;

    static {
        EmptyLayoutInfo measureResult = new EmptyLayoutInfo();
        TaskScope coroutineScope = CoroutineLauncher.create(NoContext.INSTANCE);
        DensityInfo density = DensityDefaults.defaultDensity();
        long constraints = ConstraintsHelper.create(0, 0, 15);
        emptyResult = new DefaultLayoutState(null, 0, false, 0.0F, measureResult, 0.0F, false, coroutineScope, density, constraints, i9.s_2.e, 0, 0, 0, LayoutAxis.Vertical, 0, 0);
    }
}

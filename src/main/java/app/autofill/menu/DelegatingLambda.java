/*
 * Captures the arguments of one of two composable calls so a two-argument invoke can replay them
 * later. The constructor used sets arity. The string form stores 1 and replays
 * LocalizedStrings2.show, while the list form stores 0 and replays NumberRadix.show. The seven
 * generic fields change meaning with the form, and invoke casts them back to match.
 */
package app.autofill.menu;

import app.board.LocalizedStrings2;
import a0.s0_2;
import a0.h_2;

import kotlin.Unit;

import w9.a_2;
import kotlin.jvm.functions.Function2;
import w9.c_2;

import x.g_2;

import g1.d_2;

import h5.s_2;


import y0.r_2;


public final class DelegatingLambda implements Function2 {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final c_2 fn;
    /**
     * Used only as a selector: 0 for the list form and 1 for the string form; any other value
     * would also take the string branch.
     */
    public final int arity;

    public DelegatingLambda(String str, a_2 action, d_2 composableLambda, d_2 composableLambda2, d_2 composableLambda3, c_2 authTask, a_2 action2, String str2, boolean flag, int changed) {
        this.arity = 1;
        this.first = str;
        this.second = action;
        this.third = composableLambda;
        this.fourth = composableLambda2;
        this.fifth = composableLambda3;
        this.fn = authTask;
        // The second action lands in sixth and the task in fn, so field order differs from
        // parameter order.
        this.sixth = action2;
        this.seventh = str2;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the ComposeContext and the second is ignored. Each branch
        // passes a fixed constant through adjustFlags rather than caller flags.
        switch (this.arity) {
            case 0: {
                k1.r_2 modifier = (k1.r_2) this.first;
                Point listState = (Point) this.second;
                s0_2 padding = (s0_2) this.third;
                h_2 arrangement = (h_2) this.fourth;
                k1.h_2 alignment = (k1.h_2) this.fifth;
                g_2 effect = (g_2) this.sixth;
                u.h_2 fling = (u.h_2) this.seventh;
                s_2.b(modifier, listState, padding, arrangement, alignment, effect, this.flag, fling, this.fn, (r_2) obj, y0.b_2.B(24583));
                break;
            }
            default: {
                String label = (String) this.first;
                a_2 onAction = (a_2) this.second;
                d_2 firstSlot = (d_2) this.third;
                d_2 secondSlot = (d_2) this.fourth;
                d_2 thirdSlot = (d_2) this.fifth;
                a_2 onSecondAction = (a_2) this.sixth;
                String caption = (String) this.seventh;
                LocalizedStrings2.AccountSection(label, onAction, firstSlot, secondSlot, thirdSlot, this.fn, onSecondAction, caption, this.flag, (r_2) obj, y0.b_2.B(224689));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public DelegatingLambda(k1.r_2 modifier, Point listState, s0_2 padding, h_2 arrangement, k1.h_2 alignment, g_2 effect, boolean flag, u.h_2 fling, c_2 content, int changed) {
        this.arity = 0;
        this.first = modifier;
        this.second = listState;
        this.third = padding;
        this.fourth = arrangement;
        this.fifth = alignment;
        this.sixth = effect;
        this.flag = flag;
        // In this form the fling spec is stored in seventh and the content task in fn.
        this.seventh = fling;
        this.fn = content;
    }
}

/*
 * Captures the arguments of one of two composable calls so a two-argument invoke can replay them
 * later. The constructor used sets arity. The string form stores 1 and replays
 * LocalizedStrings2.show, while the list form stores 0 and replays NumberRadix.show. The seven
 * generic fields change meaning with the form, and invoke casts them back to match.
 */
package app.autofill.menu;

import app.board.LocalizedStrings2;
import app.layout.ContentInsets;
import app.layout.ItemArrangement;

import core.UnitValue;

import functions.Action;
import functions.Action2;
import functions.AuthTask;

import gestures.FlingSpec;

import g1.d_2;

import listui.NumberRadix;

import modifier.AlignmentRule;
import k1.r_2;

import y0.r_2;

import scroll.ScrollEffect;

public final class DelegatingLambda implements Action2 {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final AuthTask fn;
    /**
     * Used only as a selector: 0 for the list form and 1 for the string form; any other value
     * would also take the string branch.
     */
    public final int arity;

    public DelegatingLambda(String str, Action action, d_2 composableLambda, d_2 composableLambda2, d_2 composableLambda3, AuthTask authTask, Action action2, String str2, boolean flag, int changed) {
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
                ContentInsets padding = (ContentInsets) this.third;
                ItemArrangement arrangement = (ItemArrangement) this.fourth;
                AlignmentRule alignment = (AlignmentRule) this.fifth;
                ScrollEffect effect = (ScrollEffect) this.sixth;
                FlingSpec fling = (FlingSpec) this.seventh;
                NumberRadix.show(modifier, listState, padding, arrangement, alignment, effect, this.flag, fling, this.fn, (r_2) obj, y0.b_2.B(24583));
                break;
            }
            default: {
                String label = (String) this.first;
                Action onAction = (Action) this.second;
                d_2 firstSlot = (d_2) this.third;
                d_2 secondSlot = (d_2) this.fourth;
                d_2 thirdSlot = (d_2) this.fifth;
                Action onSecondAction = (Action) this.sixth;
                String caption = (String) this.seventh;
                LocalizedStrings2.show(label, onAction, firstSlot, secondSlot, thirdSlot, this.fn, onSecondAction, caption, this.flag, (r_2) obj, y0.b_2.B(224689));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public DelegatingLambda(k1.r_2 modifier, Point listState, ContentInsets padding, ItemArrangement arrangement, AlignmentRule alignment, ScrollEffect effect, boolean flag, FlingSpec fling, AuthTask content, int changed) {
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

/*
 * Exposes BoardEditorViewModel.contributeToSharedBoard as a five-argument function. It casts four
 * Strings and an kotlin.coroutines.Continuation, then calls the method on the inherited field f cast to
 * BoardEditorViewModel. A wrong argument type throws ClassCastException.
 */
package app.board;

import kotlin.jvm.functions.Function5;

public final class BoardFunction5 extends x9.h_2 implements Function5 {
    public BoardFunction5(int arity, Object receiver, Class owner, String name, String signature, int extraLen, int id) {
        super(arity, receiver, owner, name, signature, extraLen, id);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        String p12 = (String) p1;
        String p22 = (String) p2;
        String p32 = (String) p3;
        String p42 = (String) p4;
        kotlin.coroutines.Continuation p52 = (kotlin.coroutines.Continuation) p5;
        return ((BoardEditorViewModel) this.f).contributeToSharedBoard(p12, p22, p32, p42, p52);
    }
}

/*
 * Boolean checks on a ListState, chosen by kind: kind 0 and the default test whether a.h() is
 * above 0, and kinds 1 and 2 test whether a.h() is below d.h().
 */
package app.board;

import u.o1_2;
import kotlin.jvm.functions.Function0;

public final class ListStateCheck implements Function0 {
    public final int kind;
    public final o1_2 listState;

    public ListStateCheck(o1_2 listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // E.g. a.h() of 0 gives false, and 3 gives true.
                return listState.a.h() > 0;
            }

            case 1: {
                // When a.h() equals d.h(), e.g. both are 5, the result is false.
                return listState.a.h() < listState.d.h();
            }

            case 2: {
                return listState.a.h() < listState.d.h();
            }

            default: {
                return listState.a.h() > 0;
            }
        }
    }
}

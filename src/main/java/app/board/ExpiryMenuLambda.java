/*
 * Fills a dropdown menu with one item per expiry choice, and the index selects the list: index 0
 * offers day counts 1, 7 and 30, and any other index offers "24h", "48h", "7d" and "never". Each
 * item pairs a label lambda with a click object kept in the composer.
 */
package app.board;

import app.autofill.menu.LabelAction;
import java.util.Iterator;
import java.util.List;

public final class ExpiryMenuLambda implements w9.f_2 {
    public final int index;
    public final y0.w0_2 firstState;
    public final y0.w0_2 secondState;
    public final y0.w0_2 thirdState;

    public ExpiryMenuLambda(int i, y0.w0_2 first, y0.w0_2 second, y0.w0_2 third) {
        this.index = i;
        this.firstState = first;
        this.secondState = second;
        this.thirdState = third;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        a0.z_2 columnScope = (a0.z_2) obj;
        y0.r_2 composer = (y0.r_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // The three state holders play different roles in each branch: in case 0 thirdState feeds
        // the label and firstState with secondState feed the click, while the default branch uses
        // secondState for the label and firstState with thirdState for the click.
        switch (i) {
            case 0:
                x9.j_2.e(columnScope, "$this$DropdownMenu");
                // The mask here is 17 instead of 3, so the second argument is false for 16 and
                // true for 17 or 0; when S returns false, V is called and no items are added.
                if (composer.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Iterator it = i9.k_2.Q(new Integer[]{1, 7, 30}).iterator();
                    while (it.hasNext()) {
                        int iIntValue2 = ((Number) it.next()).intValue();
                        g1.d_2 composableLambdaComposableLambda = g1.j_2.d(-1230435954, new ExpiryOptionLabel(iIntValue2, this.thirdState), composer);
                        y0.w0_2 first = this.firstState;
                        // The non-short-circuit | calls f and d on every input each time, and the
                        // click object is rebuilt when any of them returns true or when P returns
                        // the y0.n_2.a marker.
                        boolean zChanged = composer.f(first) | composer.d(iIntValue2);
                        y0.w0_2 second = this.secondState;
                        boolean zChanged2 = zChanged | composer.f(second);
                        Object objRememberedValue = composer.P();
                        if (zChanged2 || objRememberedValue == y0.n_2.a) {
                            objRememberedValue = new ExpiryOptionClick(iIntValue2, first, second);
                            composer.k0(objRememberedValue);
                        }
                        w9.a_2 action = (w9.a_2) objRememberedValue;
                        // Tags each item with its day count, for example "board-share-expiry-7".
                        StringBuilder testTag = new StringBuilder("board-share-expiry-");
                        testTag.append(iIntValue2);
                        v0.o.b(composableLambdaComposableLambda, action, androidx.compose.ui.platform.a_2.a(k1.o.a, testTag.toString()), null, false, null, null, composer, 6, 504);
                    }
                } else {
                    composer.V();
                }
                break;
            default:
                x9.j_2.e(columnScope, "$this$DropdownMenu");
                if (composer.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    List<String> expiryOptions = (List<String>) i9.k_2.Q(new String[]{"24h", "48h", "7d", "never"});
                    y0.w0_2 labelState = this.secondState;
                    for (final String str : expiryOptions) {
                        g1.d_2 composableLambdaComposableLambda2 = g1.j_2.d(-1851537609, new BoardContentLambda(str, labelState, 3), composer);
                        y0.w0_2 menuState = this.firstState;
                        // Only firstState and str are checked here, so a change to thirdState
                        // alone does not rebuild the LabelAction.
                        boolean zChanged3 = composer.f(menuState) | composer.f(str);
                        Object objRememberedValue2 = composer.P();
                        if (zChanged3 || objRememberedValue2 == y0.n_2.a) {
                            objRememberedValue2 = new LabelAction(str, menuState, this.thirdState, 10);
                            composer.k0(objRememberedValue2);
                        }
                        v0.o.b(composableLambdaComposableLambda2, (w9.a_2) objRememberedValue2, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.V();
                }
                break;
        }
        return h9.a0_2.a;
    }
}

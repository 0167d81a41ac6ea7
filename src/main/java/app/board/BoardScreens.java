/*
 * Composable screens for a public profile board: showBoard loads the board for a nickname and
 * hands it to a dialog-style container, showProfileFile draws one board item as a tinted card and
 * may load its image attachment, and showSendReport shows a button that opens a report form with
 * one radio row per reason. Each function keeps its local state in composer slots, read with P and
 * written with k0, and creates a value only when the slot is empty or a key input changed. Each
 * function ends by storing a lambda holding its own arguments on the scope returned by u, so the
 * composer can run it again later. The image cache and the two MIME type sets are static values
 * built once when the class loads.
 */
package app.board;

import app.autofill.menu.MenuCallback;
import app.layout.ComposeLambda;
import kotlinx.coroutines.CoroutineScope;
import m8.ImageRepository;
import v0.RadioButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class BoardScreens {
    /**
     * Shared by all callers: a composition local whose default value comes from a0.h1_2 kind 8.
     */
    public static final y0.o2_2 imageCache = new y0.o2_2(new a0.h1_2(8));
    public static final Set imageMimeTypes = i9.x_2.U(new String[]{"image/png", "image/jpeg", "image/webp", "image/avif"});
    public static final Set audioMimeTypes = i9.x_2.U(new String[]{"audio/mpeg", "audio/mp4", "audio/webm", "audio/ogg", "audio/wav", "audio/aac"});

    /**
     * Renders the board viewer for nickname. words is the list of UI strings handed to the
     * sections, onClose is both the dismiss action and an argument to ScreenSectionLambda, and
     * onOpen and openFile are only forwarded to BoardScreenContent.
     */
    public static final void showBoard(String nickname, List words, ImageRepository client, w9.c_2 onOpen, w9.a_2 onClose, w9.g_2 openFile, y0.r_2 itemView, int $changed) {
        // nickname is the one reference parameter that is not null-checked here.
        x9.j_2.e(words, "words");
        x9.j_2.e(client, "client");
        x9.j_2.e(onOpen, "onOpen");
        x9.j_2.e(onClose, "onClose");
        x9.j_2.e(openFile, "openFile");
        itemView.b0(-2038385832);
        // For each parameter, $dirty gets the larger bit of its pair when the composer reports the
        // argument differs from the last call, and the smaller bit when it matches. nickname sits
        // under mask 14, and later tests compare that group with 4 to detect a changed nickname.
        int $dirty = $changed | (itemView.f(nickname) ? 4 : 2) | (itemView.h(words) ? 32 : 16) | (itemView.h(client) ? 256 : 128)
                | (itemView.h(onOpen) ? 2048 : 1024) | (itemView.h(onClose) ? 16384 : 8192) | (itemView.h(openFile) ? 131072 : 65536);
        // When S reports that this call can be skipped, V skips the whole group and none of the
        // state below is read or created.
        if (!itemView.S($dirty & 1, ($dirty & 74899) != 74898)) {
            itemView.V();
        } else {
            int $dirty9 = $dirty & 14;
            // The slot is replaced whenever nickname changed, so the token restarts at the new
            // nickname and a value left over from an earlier profile is dropped.
            boolean invalid$iv = $dirty9 == 4;
            Object rev$iv = itemView.P();
            if (invalid$iv || rev$iv == y0.n_2.a) {
                rev$iv = y0.b_2.t(nickname);
                itemView.k0(rev$iv);
            }
            y0.w0_2 boardPermalinkRequestToken = (y0.w0_2) rev$iv;
            // The owner is parsed from the token's current value rather than from nickname, so any
            // write to the token changes the owner on the next composition.
            String owner$iv = UsernameParser.extractNickname((String) boardPermalinkRequestToken.getValue());
            p1.i localDensity$iv = (p1.i) itemView.j(k2.k1_2.i);
            boolean invalid$iv1 = $dirty9 == 4;
            Object rev$iv1 = itemView.P();
            if (invalid$iv1 || rev$iv1 == y0.n_2.a) {
                // The request counter starts at 0 and is recreated at 0 when nickname changes; its
                // value is passed to ComposerKt.u below together with nickname.
                rev$iv1 = new y0.b1_2(0);
                itemView.k0(rev$iv1);
            }
            y0.b1_2 requestId$iv = (y0.b1_2) rev$iv1;
            // The error flag is recreated as false whenever nickname or the request id changes;
            // for example, moving the id from 0 to 1 drops an earlier failure.
            boolean invalid$iv2 = $dirty9 == 4 | itemView.d(requestId$iv.h());
            Object rev$iv2 = itemView.P();
            if (invalid$iv2 || rev$iv2 == y0.n_2.a) {
                rev$iv2 = y0.b_2.t(Boolean.FALSE);
                itemView.k0(rev$iv2);
            }
            y0.w0_2 errorMessage$iv = (y0.w0_2) rev$iv2;
            Integer valueOf = requestId$iv.h();
            // SuspendTask is rebuilt when nickname, client or the error flag object changes, so it
            // always writes to the flag that is currently shown; null and 5 are passed through
            // unchanged.
            boolean invalid$iv3 = $dirty9 == 4 | itemView.h(client) | itemView.f(errorMessage$iv);
            Object rev$iv3 = itemView.P();
            if (invalid$iv3 || rev$iv3 == y0.n_2.a) {
                rev$iv3 = new SuspendTask(nickname, client, errorMessage$iv, null, 5);
                itemView.k0(rev$iv3);
            }
            // The board comes from ComposerKt.u, called with null first and with nickname and the
            // request id as further arguments, and running SuspendTask.
            PublicBoardView boardView = (PublicBoardView) y0.b_2.u(null, nickname, valueOf, (Function2) rev$iv3, itemView, ($dirty << 3) & 112 | 6).getValue();
            // Only show a loaded board that belongs to the requested profile
            PublicBoardView resolvedBoard = boardView != null && x9.j_2.a(boardView.nickname, nickname) ? boardView : null;

            // Worked case for the guard above: if nickname becomes "bob" while the last loaded
            // board still has profileName "alice", resolvedBoard is null and both content lambdas
            // see no board. The container carries the test tag public-board-viewer.
            v0.q2_2.a(onClose, g1.j_2.d(-1514429536, new ScreenSectionLambda(onClose, words, 2), itemView),
                    androidx.compose.ui.platform.a_2.a(k1.o.a, "public-board-viewer"), null,
                    g1.j_2.d(-1475347292, new ComposeLambda(3, resolvedBoard, words), itemView),
                    g1.j_2.d(-1465576731,
                            new BoardScreenContent(resolvedBoard, owner$iv, nickname, words, client, localDensity$iv, onOpen, openFile, boardPermalinkRequestToken, errorMessage$iv, requestId$iv),
                            itemView),
                    null, 0L, 0L, 0L, 0L, 0.0f, null, itemView, (($dirty >> 12) & 14) | 1769904, 16280);
        }
        // u returns a scope only when this group can be recomposed; NoteScreenContent2 keeps the
        // original $changed so the call is replayed with the same arguments.
        y0.p1_2 scope$iv = itemView.u();
        if (scope$iv != null) {
            scope$iv.d = new NoteScreenContent2(nickname, words, client, onOpen, onClose, openFile, $changed);
        }
    }

    /**
     * Draws one board item as a bordered card whose background comes from the palette entry picked
     * by item.color. LoadImageAttachment runs the attachment load; its result is read as
     * imageState and passed, together with the busy and failed flags, to NoteCardContent2.
     */
    public static final void showProfileFile(PublicBoardView view, PublicBoardItem item, List strings, ImageRepository repository, w9.g_2 onOpenLink, y0.r_2 itemView, int $changed) {
        itemView.b0(-1175464193);
        int $dirty = $changed | (itemView.h(view) ? 4 : 2) | (itemView.f(item) ? 32 : 16) | (itemView.h(strings) ? 256 : 128)
                | (itemView.h(repository) ? 2048 : 1024) | (itemView.h(onOpenLink) ? 16384 : 8192);
        if (!itemView.S($dirty & 1, ($dirty & 9363) != 9362)) {
            itemView.V();
        } else {
            // The coroutine scope is created once for this call site, kept in its slot across
            // compositions and handed to NoteCardContent2.
            Object rev$iv = itemView.P();
            if (rev$iv == y0.n_2.a) {
                rev$iv = y0.b_2.l(itemView);
                itemView.k0(rev$iv);
            }
            CoroutineScope scope$iv = (CoroutineScope) rev$iv;
            // The URL handler and the file loader come from composition locals, so they are set
            // higher in the tree; onOpenLink$iv is that loader and is not the onOpenLink
            // parameter.
            k2.w0_2 localUrlHandler$iv = (k2.w0_2) itemView.j(k2.k1_2.r);
            Function2 onOpenLink$iv = (Function2) itemView.j(BoardPagerKt.LocalBoardStyle);
            PublicBoardMedia attachment$iv = item.media;
            String nickname$iv = view.nickname;
            long revision$iv = view.revision;
            // Expected file URL, e.g. profile "alice", item id 42 and revision 7 give
            // /api/public-profiles/alice/files/42?revision=7.
            String url$iv = "/api/public-profiles/" + nickname$iv + "/files/" + item.slot + "?revision=" + revision$iv;
            // Attachments are only loaded when they point at this file and are between 1 byte and 20 MB
            boolean attachmentAllowed$iv = attachment$iv != null && x9.j_2.a(item.download, url$iv) && 1 <= attachment$iv.bytes && attachment$iv.bytes < 20000001;
            // Worked case for the size window: size 0 or 20000001 is refused, 1 and 20000000 pass;
            // a fileUrl built for an older revision also fails the URL match.
            Object rev$iv2 = itemView.P();
            if (rev$iv2 == y0.n_2.a) {
                rev$iv2 = y0.b_2.t(Boolean.FALSE);
                itemView.k0(rev$iv2);
            }
            // The busy and failed flags start false and are created only when their slot is empty,
            // so they are not reset when item changes.
            y0.w0_2 busyState$iv = (y0.w0_2) rev$iv2;
            Object rev$iv3 = itemView.P();
            if (rev$iv3 == y0.n_2.a) {
                rev$iv3 = y0.b_2.t(Boolean.FALSE);
                itemView.k0(rev$iv3);
            }
            y0.w0_2 failedState$iv = (y0.w0_2) rev$iv3;
            Long revision$iv2 = revision$iv;
            boolean invalid$iv = itemView.g(attachmentAllowed$iv);
            int itemDirty$iv = $dirty & 112;
            // The loader is rebuilt when the allowed result, the item, the attachment, the loader,
            // the repository or the view changes, so it never keeps an outdated check.
            boolean invalid$iv2 = invalid$iv | itemDirty$iv == 32 | itemView.f(attachment$iv) | itemView.h(onOpenLink$iv) | itemView.h(repository) | itemView.h(view);
            Object rev$iv4 = itemView.P();
            if (invalid$iv2 || rev$iv4 == y0.n_2.a) {
                rev$iv4 = new LoadImageAttachment(attachmentAllowed$iv, item, attachment$iv, onOpenLink$iv, repository, view, busyState$iv, null);
                itemView.k0(rev$iv4);
            }
            // Image state is produced through ComposerKt.u with item and the revision as further
            // arguments.
            y0.w0_2 imageState$iv = y0.b_2.u(null, item, revision$iv2, (Function2) rev$iv4, itemView, itemDirty$iv | 6);
            // A single shape value is shared by the border modifier and the card.
            h0.d_2 shape$iv = h0.e_2.a(10);
            // The palette index comes from ChildModifiers.K applied to item.color with bounds 0
            // and 5; the border color and the second color given to ButtonKt.i are fixed
            // constants.
            v0.q2_2.c(h5.s_2.g(androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), 1, r1.f0_2.d(4286731319L), shape$iv), shape$iv, v0.q2_2.i(((r1.q_2) NoteColors.palette.get(b2.c_2.K(item.paper, 0, 5))).a, r1.f0_2.d(4280033314L), itemView, 48, 12), null, null, g1.j_2.d(974101105, new NoteCardContent2(item, localUrlHandler$iv, attachmentAllowed$iv, attachment$iv, scope$iv, onOpenLink, repository, view, url$iv, strings, imageState$iv, busyState$iv, failedState$iv), itemView), itemView, 196608, 24);
        }
        y0.p1_2 effect = itemView.u();
        if (effect != null) {
            effect.d = new ProfileSectionLambda(view, item, strings, repository, onOpenLink, $changed);
        }
    }

    public static final void setBooleanState(y0.w0_2 state, boolean z) {
        state.setValue(z);
    }

    /**
     * Shows a button that opens a report form; str and the chosen reason index go to
     * ResetFlagsAction, which also receives the remembered coroutine scope.
     */
    public static final void showSendReport(String str, List strings, ImageRepository revision, y0.r_2 itemView, int $changed) {
        Object rev$iv;
        Object rev$iv2;
        Object rev$iv3;
        Object rev$iv4;
        Object rev$iv5;
        Object rev$iv6;
        itemView.b0(392600141);
        int $dirty = $changed | (itemView.f(str) ? 4 : 2) | (itemView.h(strings) ? 32 : 16) | (itemView.h(revision) ? 256 : 128);
        // Same skip check as in showBoard, over the three parameter bit groups.
        if (!itemView.S($dirty & 1, ($dirty & 147) != 146)) {
            itemView.V();
        } else {
            // The six slots below are read in a fixed order; adding, removing or reordering one
            // shifts every later slot, so the order must stay the same from one composition to the
            // next.
            rev$iv = itemView.P();
            if (rev$iv == y0.n_2.a) {
                rev$iv = y0.b_2.l(itemView);
                itemView.k0(rev$iv);
            }
            CoroutineScope scope$iv = (CoroutineScope) rev$iv;
            rev$iv2 = itemView.P();
            if (rev$iv2 == y0.n_2.a) {
                rev$iv2 = y0.b_2.t(Boolean.FALSE);
                itemView.k0(rev$iv2);
            }
            y0.w0_2 pendingState$iv = (y0.w0_2) rev$iv2;
            rev$iv3 = itemView.P();
            if (rev$iv3 == y0.n_2.a) {
                rev$iv3 = new y0.b1_2(0);
                itemView.k0(rev$iv3);
            }
            // The selected reason starts at index 0, so the first reason is selected before the
            // user picks one.
            y0.b1_2 selectedReason$iv = (y0.b1_2) rev$iv3;
            rev$iv4 = itemView.P();
            if (rev$iv4 == y0.n_2.a) {
                rev$iv4 = y0.b_2.t(Boolean.FALSE);
                itemView.k0(rev$iv4);
            }
            y0.w0_2 modState$iv = (y0.w0_2) rev$iv4;
            rev$iv5 = itemView.P();
            if (rev$iv5 == y0.n_2.a) {
                rev$iv5 = y0.b_2.t(null);
                itemView.k0(rev$iv5);
            }
            y0.w0_2 errorState$iv = (y0.w0_2) rev$iv5;
            rev$iv6 = itemView.P();
            if (rev$iv6 == y0.n_2.a) {
                rev$iv6 = y0.b_2.t(Boolean.FALSE);
                itemView.k0(rev$iv6);
            }
            y0.w0_2 sentState$iv = (y0.w0_2) rev$iv6;
            // The toggle action reuses the rev$iv6 variable but has its own slot; ActionLambda
            // gets kind 18 and the pending flag.
            rev$iv6 = itemView.P();
            if (rev$iv6 == y0.n_2.a) {
                rev$iv6 = new MenuCallback(18, pendingState$iv);
                itemView.k0(rev$iv6);
            }
            v0.q2_2.h((Function0) rev$iv6, null, false, null, null, null, g1.j_2.d(-1024828918, new ButtonLabelComposable(28, strings), itemView), itemView, 805306374, 510);
            // The form is built only while the pending flag is true; the else branch still opens a
            // group, so the p(false) at the end always has a matching start.
            boolean z = ((Boolean) pendingState$iv.getValue()).booleanValue();
            if (z) {
                itemView.a0(755391592);
                itemView.a0(-668368608);
                // NumberRadix.v gives the indices to walk for reportReasons; the loop stops as
                // soon as the iterator's g flag is false.
                Iterator reasonIterator = h5.s_2.v(UsernameParser.reportReasons).iterator();
                while (true) {
                    ca.f_2 rangeIterator = (ca.f_2) reasonIterator;
                    if (!rangeIterator.g) {
                        break;
                    }
                    int reasonIndex$iv = rangeIterator.nextInt();

                    // Each reason gets a row node: measure policy, composition locals, key hash
                    // and modifier are applied in this order before its children are added.
                    a0.y0_2 rowMeasurePolicy$iv = a0.w0_2.a(a0.j_2.a, k1.c_2.n, itemView, 0);
                    int compositeKeyHash$iv = Long.hashCode(itemView.T);
                    y0.k1_2 localMap$iv = itemView.l();
                    k1.r_2 modifier$iv = k1.a_2.c(k1.o.a, itemView);
                    j2.i.a.getClass();
                    j2.a0_2 factory$iv = j2.h_2.b;
                    itemView.d0();
                    // While inserting, a new node is created from the factory; otherwise n0 is
                    // called for the existing node.
                    if (itemView.S) {
                        itemView.k(factory$iv);
                    } else {
                        itemView.n0();
                    }
                    y0.b_2.y(rowMeasurePolicy$iv, j2.h_2.e, itemView);
                    y0.b_2.y(localMap$iv, j2.h_2.d, itemView);
                    j2.g_2 block$iv = j2.h_2.f;
                    // The key hash is written only on insert or when the stored value differs from
                    // it.
                    if (itemView.S || !x9.j_2.a(itemView.P(), compositeKeyHash$iv)) {
                        u.o0_2.f(compositeKeyHash$iv, itemView, compositeKeyHash$iv, block$iv);
                    }
                    y0.b_2.y(modifier$iv, j2.h_2.c, itemView);
                    boolean selected$iv = selectedReason$iv.h() == reasonIndex$iv;
                    // A row is disabled while modState is true.
                    boolean rowEnabled$iv = !((Boolean) modState$iv.getValue()).booleanValue();
                    boolean invalid$iv = itemView.d(reasonIndex$iv);
                    Object rev$iv7 = itemView.P();
                    if (invalid$iv || rev$iv7 == y0.n_2.a) {
                        // The radio button and the label button both act on this index; their
                        // actions differ only in the kind argument and are rebuilt when the index
                        // changes.
                        rev$iv7 = new IndexAction(reasonIndex$iv, selectedReason$iv, 0);
                        itemView.k0(rev$iv7);
                    }
                    RadioButtonKt.a(selected$iv, (Function0) rev$iv7, null, rowEnabled$iv, null, itemView, 0);
                    boolean enabled$iv$iv = !((Boolean) modState$iv.getValue()).booleanValue();
                    boolean invalid$iv2 = itemView.d(reasonIndex$iv);
                    Object rev$iv8 = itemView.P();
                    if (invalid$iv2 || rev$iv8 == y0.n_2.a) {
                        rev$iv8 = new IndexAction(reasonIndex$iv, selectedReason$iv, 1);
                        itemView.k0(rev$iv8);
                    }
                    v0.q2_2.h((Function0) rev$iv8, null, enabled$iv$iv, null, null, null, g1.j_2.d(-1357871135, new ButtonLabelContent(strings, reasonIndex$iv, 2), itemView), itemView, 805306368, 506);
                    // Closes the row node opened by d0.
                    itemView.p(true);
                }
                // Closes the group opened with key -668368608 around the loop.
                itemView.p(false);

                boolean isBusy = ((Boolean) modState$iv.getValue()).booleanValue();
                String errorMessage = (String) errorState$iv.getValue();
                // The send button follows the same rule as the rows, e.g. mod false enables it
                // whether or not an error text is shown.
                boolean enabled$iv = !isBusy;
                k1.r_2 modifier$iv2 = androidx.compose.ui.platform.a_2.a(k1.o.a, "public-board-send-report");

                // ($dirty & 14) == 4 means str changed, so the send action never holds an outdated
                // target.
                boolean invalid$iv3 = itemView.h(scope$iv) | itemView.h(revision) | (($dirty & 14) == 4);
                Object rev$iv9 = itemView.P();
                if (invalid$iv3 || rev$iv9 == y0.n_2.a) {
                    rev$iv9 = new ResetFlagsAction(scope$iv, modState$iv, sentState$iv, revision, str, selectedReason$iv, errorState$iv);
                    itemView.k0(rev$iv9);
                }
                v0.q2_2.b((Function0) rev$iv9, modifier$iv2, enabled$iv, null, null, null, null, null, g1.j_2.d(-84005864, new ButtonLabelComposable(23, strings), itemView), itemView, 805306416, 504);
                String value = (String) errorState$iv.getValue();
                if (value == null) {
                    itemView.a0(756221554);
                    itemView.p(false);
                } else {
                    itemView.a0(756221555);
                    // The error line joins strings.get(15) and the message with a middle dot, e.g.
                    // a label and "timeout" render as label · timeout.
                    v0.j3_2.b(strings.get(15) + " \u00b7 " + value, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, itemView, 0, 0, 131070);
                    itemView.p(false);
                }
                // The success text strings.get(16) shows whenever sentState is true; both branches
                // open a group so the p(false) that follows always has a match.
                if (((Boolean) sentState$iv.getValue()).booleanValue()) {
                    itemView.a0(-668340676);
                    v0.j3_2.b((String) strings.get(16), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, itemView, 0, 0, 131070);
                } else {
                    itemView.a0(747739893);
                }
                itemView.p(false);
            } else {
                itemView.a0(747739893);
            }
            itemView.p(false);
        }
        // ScreenContentLambda with kind 5 replays this call with the same arguments.
        y0.p1_2 effect2 = itemView.u();
        if (effect2 != null) {
            effect2.d = new ScreenContentLambda(str, strings, revision, $changed, 5);
        }
    }
}

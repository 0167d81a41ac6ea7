/*
 * Builds Compose content for the board screens as one two-argument callback whose branch is picked
 * by kind. Kinds 1 and 2 pass the stored fields to LocalizedStrings2.SettingsScreen and
 * BoardScreens.showBoard. Kind 0 lays out a scrolling column with an optional status line above
 * a BoardPanelContent. Any other kind lays out a scrolling list of template buttons driven by
 * shared state holders. The constructors only fill six Object fields and invoke casts them back,
 * so the types stored for a kind must match the casts in that kind's branch.
 */
package app.board;

import androidx.compose.ui.platform.TestTagKt;
import m8.ImageRepository;

import java.util.List;

public final class NoteScreenContent2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the invoke branch. The typed constructors set 1 and 2; 0 and every other value come
     * only through the first constructor.
     */
    public final int kind;
    public final Object state;
    public final Object title;
    public final Object noteId;
    public final Object draft;
    public final Object visibility;
    public final Object callbacks;

    /**
     * Used for kind 0 and for the default branch. What each field must hold depends on kind, as
     * the casts in invoke show.
     */
    public NoteScreenContent2(Object state, Object title, Object noteId, Object draft, Object visibility, Object callbacks, int kind) {
        this.kind = kind;
        this.state = state;
        this.title = title;
        this.noteId = noteId;
        this.draft = draft;
        this.visibility = visibility;
        this.callbacks = callbacks;
    }

    /**
     * Stores the arguments so invoke passes them to SettingsScreen in this same parameter order:
     * the first two Strings go to title and noteId, the two Function0 values to state and
     * callbacks, and the last two Strings to draft and visibility. Here the field names do not
     * match their contents, and the final int is ignored.
     */
    public NoteScreenContent2(String visibility, String draft, w9.a_2 callbacks, w9.a_2 onRetry, String title, String state, int unused) {
        this.kind = 1;
        this.title = visibility;
        this.noteId = draft;
        this.state = callbacks;
        this.callbacks = onRetry;
        this.draft = title;
        this.visibility = state;
    }

    /**
     * Keeps the arguments for BoardScreens.showBoard, which invoke reads back in the same order; the final
     * int is ignored.
     */
    public NoteScreenContent2(String title, List messages, ImageRepository imageRepository, w9.c_2 authTask, w9.a_2 onOpenSharing, w9.g_2 onSuggestCapture, int unused) {
        this.kind = 2;
        this.title = title;
        this.state = messages;
        this.noteId = imageRepository;
        this.draft = authTask;
        this.visibility = onOpenSharing;
        this.callbacks = onSuggestCapture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                u.o1_2 scrollState = (u.o1_2) this.state;
                String title = (String) this.title;
                String noteId = (String) this.noteId;
                String draft = (String) this.draft;
                String visibility = (String) this.visibility;
                NativeInformation nativeInformation = (NativeInformation) this.callbacks;
                y0.r_2 composer = (y0.r_2) obj;
                // Only the two lowest bits of flags matter. The body runs when composer.S, given
                // bit 0 and whether those bits differ from 2, returns true; otherwise composer.V
                // is called.
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    k1.o modifier = k1.o.a;
                    // The scroll state comes from the stored state field, so the caller supplies
                    // it. The default branch instead gets one from b2.c_2.m0.
                    k1.r_2 scrollModifier = b2.c_2.n0(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0F), 0.0F, 460, 1), scrollState, true);
                    a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.g(14), k1.c_2.q, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    y0.k1_2 localScope = composer.l();
                    k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
                    j2.a0_2 factory = j2.h_2.b;
                    // Node setup keeps a fixed order: call k with the factory when composer.S is
                    // true, or n0 otherwise; then apply the measure policy, local scope, hash and
                    // materialized modifier. The final composer.p(true) pairs with this d0.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localScope, j2.h_2.d, composer);
                    j2.g_2 setHash = j2.h_2.f;
                    // The hash setter runs for a new node, or when composer.P() no longer equals
                    // hashCode, so an unchanged hash is not written again.
                    if (composer.S || !x9.j_2.a(composer.P(), hashCode)) {
                        u.o0_2.f(hashCode, composer, hashCode, setHash);
                    }
                    y0.b_2.y(materialized, j2.h_2.c, composer);
                    // The status line appears only when fa.m_2.m0(title) returns false. Its text
                    // is LocalizedMessages.getMessage(noteId, title) and it carries the
                    // native-information-status test tag. Each branch passes its own number to
                    // composer.a0, and both end at the shared p(false) below.
                    if (!fa.m_2.m0(title)) {
                        composer.a0(559094361);
                        v0.j3_2.b(LocalizedMessages.getMessage(noteId, title), TestTagKt.testTag(modifier, "native-information-status"),
                                ((v0.t0_2) composer.j(v0.v0_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48,
                                0, 131064);
                    } else {
                        composer.a0(144375015);
                    }
                    composer.p(false);
                    // t0.w0_2.b receives the g1.j_2.d wrapper of a BoardPanelContent built from
                    // draft, visibility and the NativeInformation held in callbacks, with kind 3.
                    t0.w0_2.b(null, g1.j_2.d(536799166, new ScreenContentLambda(draft, visibility, nativeInformation, 3, false), composer), composer, 48);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            case 1: {
                String title = (String) this.title;
                String noteId = (String) this.noteId;
                w9.a_2 action = (w9.a_2) this.state;
                w9.a_2 action2 = (w9.a_2) this.callbacks;
                String draft = (String) this.draft;
                // The last argument is y0.b_2.B(385); obj2 is not read in this branch.
                LocalizedStrings2.SettingsScreen(title, noteId, action, action2, draft, (String) this.visibility, (y0.r_2) obj, y0.b_2.B(385));
                break;
            }
            case 2: {
                String title = (String) this.title;
                List messages = (List) this.state;
                ImageRepository imageRepository = (ImageRepository) this.noteId;
                w9.c_2 authTask = (w9.c_2) this.draft;
                w9.a_2 onOpenSharing = (w9.a_2) this.visibility;
                w9.g_2 onSuggestCapture = (w9.g_2) this.callbacks;
                BoardScreens.showBoard(title, messages, imageRepository, authTask, onOpenSharing, onSuggestCapture, (y0.r_2) obj, y0.b_2.B(1));
                break;
            }
            // Reached for any kind above 2 set through the first constructor. Here title holds the
            // kotlinx.coroutines.CoroutineScope scope, noteId the controller, and draft, visibility and callbacks hold state
            // holders shared with each BoardTemplateAction.
            default: {
                List messages = (List) this.state;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.title;
                BoardEditorViewModel controller = (BoardEditorViewModel) this.noteId;
                y0.w0_2 draft = (y0.w0_2) this.draft;
                y0.n2_2 visibility = (y0.w0_2) this.visibility;
                y0.n2_2 callbacks = (y0.w0_2) this.callbacks;
                y0.r_2 composer = (y0.r_2) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    u.o1_2 scrollState = b2.c_2.m0(composer);
                    k1.o modifier = k1.o.a;
                    k1.r_2 scrollModifier = b2.c_2.n0(modifier, scrollState, true);
                    a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    y0.k1_2 localScope = composer.l();
                    k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
                    j2.a0_2 factory = j2.h_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localScope, j2.h_2.d, composer);
                    j2.g_2 setHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), hashCode)) {
                        u.o0_2.f(hashCode, composer, hashCode, setHash);
                    }
                    y0.b_2.y(materialized, j2.h_2.c, composer);
                    composer.a0(-1916646374);
                    // index counts templates from 0 and is passed to each label, so labels follow
                    // the order of boardTemplates.
                    int index = 0;
                    for (Object item : AuthButtonKt.boardTemplates) {
                        int nextIndex = index + 1;
                        // index only turns negative after wrapping past Integer.MAX_VALUE. Then
                        // h5.s_2.J() is called, and if it returns, throw null raises a
                        // NullPointerException.
                        if (index < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        String template = (String) item;
                        // Every template button is disabled while visibility holds true.
                        boolean enabled = !(Boolean) visibility.getValue();
                        k1.r_2 tagModifier = TestTagKt.testTag(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), "board-template-" + template);
                        // The bitwise | keeps all four checks running even after one is true. The
                        // stored action is rebuilt when scope, controller, template or draft
                        // changed, or when P() returns y0.n_2.a; otherwise it is reused, so each
                        // button's action follows its current template.
                        boolean changed = composer.h(scope) | composer.h(controller) | composer.f(template) | composer.f(draft);
                        Object remembered = composer.P();
                        if (changed || remembered == y0.n_2.a) {
                            BoardTemplateAction action = new BoardTemplateAction(scope, visibility, callbacks, controller, template, draft, 2);
                            composer.k0(action);
                            remembered = action;
                        }
                        // Label kind 3 reads messages.get(index + 1), so the first template shows
                        // messages[1]. messages therefore needs at least one more entry than
                        // boardTemplates has.
                        v0.q2_2.h((w9.a_2) remembered, tagModifier, enabled, null, null, null,
                                g1.j_2.d(837512781, new ButtonLabelContent(messages, index, 3), composer), composer, 805306368, 504);
                        index = nextIndex;
                    }
                    composer.p(false);
                    // When callbacks holds true, text from i9.l_2.k0(messages) is drawn below the
                    // buttons. Otherwise a0 gets 692053048 and nothing is drawn.
                    if ((Boolean) callbacks.getValue()) {
                        composer.a0(-1916630364);
                        v0.j3_2.b((String) i9.l_2.k0(messages), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 131070);
                    } else {
                        composer.a0(692053048);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
        // Kinds 1 and 2 break out of the switch and return here.
        return h9.a0_2.a;
    }
}

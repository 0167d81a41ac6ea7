/*
 * Chooses and draws a small label that says whether a board is private or shared, plus an optional
 * help dialog about it, using Compose calls. resolveKind turns a Board into "private", "shared" or
 * null. boardKindHelp takes that kind and draws boardKindChip with a click action that flips a
 * remembered visibility flag, showing the dialog while that flag is true and help is not disabled.
 * Both composables read their texts from STRINGS_BY_LANGUAGE, falling back to the "en" entry. Each
 * stores its arguments in the scope returned by composer.u() so it can be called again.
 */
package app.board;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;

public abstract class BoardKindComposables {

    // Per language: private label, shared label, help text, "do not show again", close.
    public static final Object STRINGS_BY_LANGUAGE;

    static {
        // Each pair holds a language code and its list, so a new language needs one more pair with
        // five strings in the same order.
        h9.j_2[] pairs = {
            new h9.j_2("es", i9.k_2.Q(new String[]{"Privada", "Compartida", "Mira este distintivo para saber en qué pizarra estás.", "No mostrar más", "Cerrar"})),
            new h9.j_2("en", i9.k_2.Q(new String[]{"Private", "Shared", "Look at this indicator to know which board you are using.", "Do not show again", "Close"})),
            new h9.j_2("de", i9.k_2.Q(new String[]{"Privat", "Geteilt", "Dieses Symbol zeigt deine aktuelle Pinnwand.", "Nicht mehr anzeigen", "Schließen"})),
            new h9.j_2("fr", i9.k_2.Q(new String[]{"Privé", "Partagé", "Ce repère indique le tableau que vous utilisez.", "Ne plus afficher", "Fermer"})),
            new h9.j_2("pt", i9.k_2.Q(new String[]{"Privada", "Partilhada", "Este indicador mostra em que quadro está.", "Não mostrar novamente", "Fechar"})),
            new h9.j_2("it", i9.k_2.Q(new String[]{"Privata", "Condivisa", "Questo indicatore mostra la bacheca attuale.", "Non mostrare più", "Chiudi"})),
            new h9.j_2("ja", i9.k_2.Q(new String[]{"非公開", "共有", "この表示で現在のボードを確認できます。", "今後表示しない", "閉じる"})),
            new h9.j_2("ko", i9.k_2.Q(new String[]{"비공개", "공유", "이 표시로 현재 보드를 확인하세요.", "다시 표시하지 않기", "닫기"}))
        };
        STRINGS_BY_LANGUAGE = i9.w_2.y(pairs);
    }

    /**
     * The modifier argument is not read when the body runs, and onDisable reaches only the dialog
     * content.
     */
    public static final void boardKindHelp(String kind, String language, boolean helpDisabled, w9.a_2 onDisable, k1.r_2 modifier, boolean enabled, boolean padded, y0.r_2 composer, int changed) {
        x9.j_2.e(kind, "kind");
        x9.j_2.e(language, "language");
        x9.j_2.e(onDisable, "onDisable");
        composer.b0(-985875348);
        // Each argument adds one of two codes to its own bit field, taking the larger code when
        // composer.f, g or h returns true: kind adds 4 or 2, language 32 or 16, helpDisabled 256
        // or 128, and onDisable 2048 or 1024. 0x36000 fills the remaining fields unconditionally.
        int dirty = changed | (composer.f(kind) ? 4 : 2) | (composer.f(language) ? 32 : 16) | (composer.g(helpDisabled) ? 256 : 128)
                | (composer.h(onDisable) ? 2048 : 1024) | 0x36000;
        k1.r_2 resultModifier;
        // 599186 is 0x92492, the mask without bit 1. The second argument is false only when kind
        // holds 2, language 16, helpDisabled 128 and onDisable 1024, changed supplies 0x80000, and
        // bit 1 is clear. In every other case the body runs; when it does not, the else branch
        // calls composer.V().
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object strings = BoardKindComposables.STRINGS_BY_LANGUAGE;
            List list = (List) ((Map) strings).get(language);
            // A language with no entry, such as "zh", uses the "en" list instead.
            if (list == null) {
                list = (List) i9.w_2.u("en", (Map) strings);
            }
            // The help visibility state is recreated when the kind changes.
            boolean kindChanged = (dirty & 0xe) == 4;
            Object remembered = composer.P();
            y0.s0_2 empty = y0.n_2.a;
            // A new state starting at false is also built when composer.P() returns y0.n_2.a. It
            // is stored with k0 so that later passes read back the same object.
            if (kindChanged || remembered == empty) {
                remembered = y0.b_2.t(Boolean.FALSE);
                composer.k0(remembered);
            }
            y0.w0_2 helpVisible = (y0.w0_2) remembered;
            h2.m0_2 measurePolicy = a0.p_2.d(k1.c_2.e, false);
            int hashCode = Long.hashCode(composer.T);
            y0.k1_2 localMap = composer.l();
            k1.o companion = k1.o.a;
            k1.r_2 materializedModifier = k1.a_2.c(companion, composer);
            j2.a0_2 nodeConstructor = j2.h_2.b;
            composer.d0();
            // When composer.S is true a node is created from nodeConstructor; otherwise n0 is
            // called and the existing node is reused.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.n0();
            }
            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
            y0.b_2.y(localMap, j2.h_2.d, composer);
            j2.g_2 setHash = j2.h_2.f;
            // The hash is written on the first pass or when the stored value differs from
            // hashCode, so an unchanged hash costs no write.
            if (composer.S || !x9.j_2.a(composer.P(), hashCode)) {
                u.o0_2.f(hashCode, composer, hashCode, setHash);
            }
            y0.b_2.y(materializedModifier, j2.h_2.c, composer);
            composer.a0(148844445);
            // ToggleAction captures both helpVisible and helpDisabled, so it is rebuilt when the
            // helpDisabled field equals 256 or helpVisible changed.
            boolean toggleChanged = (dirty & 0x380) == 256 | composer.f(helpVisible);
            Object onClick = composer.P();
            if (toggleChanged || onClick == empty) {
                onClick = new ToggleAction(0, helpVisible, helpDisabled);
                composer.k0(onClick);
            }
            // dirty & 0x7e forwards the kind and language fields. 0x180 fills the padded field, so
            // boardKindChip skips its own padded check, and the chip's modifier argument is null.
            boardKindChip(kind, language, padded, null, (w9.a_2) onClick, composer, dirty & 0x7e | 0x180);
            composer.p(false);
            // Example: helpVisible true with helpDisabled true gives false, so the dialog stays
            // closed even after a click flips the flag.
            boolean showDialog = (Boolean) helpVisible.getValue() && !helpDisabled;
            boolean stateChanged = composer.f(helpVisible);
            Object onDismiss = composer.P();
            // The dismiss action wraps helpVisible and is rebuilt only when helpVisible changed or
            // nothing is stored yet.
            if (stateChanged || onDismiss == empty) {
                onDismiss = new c0.n_2(5, helpVisible);
                composer.k0(onDismiss);
            }
            w9.a_2 dismissAction = (w9.a_2) onDismiss;
            k1.r_2 dialogModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.r(companion, 300), "board-kind-help");
            // The dialog content captures the string list, helpVisible and onDisable.
            g1.d_2 dialogContent = g1.j_2.d(1748221281, new BoardScreenLambda(list, helpVisible, onDisable, 1), composer);
            resultModifier = companion;
            v0.o.a(showDialog, dismissAction, dialogModifier, 0L, null, null, null, 0L, 0.0F, 0.0F, dialogContent, composer, 384, 2040);
            composer.p(true);
            // From here on, the stored copy sees enabled as true and resultModifier as companion,
            // whatever the caller passed.
            enabled = true;
        }
        else {
            composer.V();
            resultModifier = modifier;
        }
        // When composer.u() returns a scope, its d field gets a DialogContent holding these
        // arguments. It keeps the caller's original changed value rather than dirty, so a later
        // call recomputes the flags.
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new DialogContent(kind, language, helpDisabled, onDisable, resultModifier, enabled, padded, changed);
        }
    }

    /**
     * Draws the label for one kind with four equal corner sizes of 50, and it is clickable only
     * when action is non-null.
     */
    public static final void boardKindChip(String kind, String language, boolean padded, k1.r_2 modifier, w9.a_2 action, y0.r_2 composer, int changed) {
        x9.j_2.e(kind, "kind");
        x9.j_2.e(language, "language");
        composer.b0(-967979661);
        int dirty;
        // A field is checked only when changed leaves it zero. A caller that already settled a
        // value, as boardKindHelp does with 0x180 for padded, skips that check.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(kind) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.f(language) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.g(padded) ? 256 : 128;
        }
        // 0xC00 marks the modifier field as settled without checking it.
        dirty |= 0xC00;
        if ((changed & 0x6000) == 0x0) {
            dirty |= composer.h(action) ? 16384 : 8192;
        }
        k1.r_2 resultModifier;
        // 0x2492 is the mask 0x2493 without bit 1. The body is skipped only when kind holds 2,
        // language 16, padded 128, action 8192 and bit 1 is clear; 0x400 always comes from 0xC00.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            Object strings = BoardKindComposables.STRINGS_BY_LANGUAGE;
            List list = (List) ((Map) strings).get(language);
            if (list == null) {
                list = (List) i9.w_2.u("en", (Map) strings);
            }
            // Only the exact string "shared" selects the shared look; "private" and any other
            // value take the other color.
            final boolean isShared = kind.equals("shared");
            final h0.d_2 circleShape = h0.e_2.a;
            final h0.c_2 cornerSize = new h0.c_2(50);
            final h0.d_2 shape = new h0.d_2(cornerSize, cornerSize, cornerSize, cornerSize);
            // The color literal depends only on isShared.
            final long longValue = r1.f0_2.d(isShared ? 4293127679L : 4292669408L);
            // Both sizes are 48 when padded and 0 otherwise.
            final float horizontalSize = padded ? (float) 48 : 0;
            final float verticalSize = padded ? (float) 48 : 0;
            final k1.o companion = k1.o.a;
            // The string joins a fixed prefix with kind, for example "board-kind-shared".
            final k1.r_2 modifier3 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.a(companion, horizontalSize, verticalSize), "board-kind-".concat(kind));
            // SemanticsAction2 captures list and isShared, so it is rebuilt when either changes or
            // nothing is stored yet.
            final boolean semanticsChanged = composer.h(list) | composer.g(isShared);
            Object semantics = composer.P();
            if (semanticsChanged || semantics == y0.n_2.a) {
                semantics = new SemanticsAction2(0, list, isShared);
                composer.k0(semantics);
            }
            final k1.r_2 chipModifier = r2.k_2.a(modifier3, false, (w9.c_2) semantics);
            final g1.d_2 content = g1.j_2.d(-1355369164, new LockLabelContent(padded, isShared, list), composer);
            // Without an action the chip is drawn through b3_2.a, which gets no click handler;
            // with one, b3_2.b receives action as its first argument.
            if (action == null) {
                composer.a0(1779475098);
                v0.b3_2.a(chipModifier, shape, longValue, 0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
                composer.p(false);
            }
            else {
                composer.a0(1779477610);
                // dirty >> 12 & 0xE moves the action field down to bits 2 to 8 and drops the rest;
                // for example, 16384 becomes 4.
                v0.b3_2.b(action, chipModifier, false, shape, longValue, 0L, 0.0F, null, null, content, composer, dirty >> 12 & 0xE, 996);
                composer.p(false);
            }
            resultModifier = companion;
        }
        else {
            composer.V();
            resultModifier = modifier;
        }
        final y0.p1_2 scope = composer.u();

        if (scope != null) {
            // As in boardKindHelp, the stored StateBoundComposable keeps the caller's changed
            // value together with the settled resultModifier.
            scope.d = new StateBoundComposable(kind, language, padded, resultModifier, action, changed);
        }
    }

    /**
     * Returns null when board is null or suppress is true, and "private" when sharing is disabled;
     * otherwise role, activeShareLink and the member count decide.
     */
    public static final String resolveKind(final Board board, final boolean sharingEnabled, final boolean suppress) {
        if (board != null) {
            final JsonArray members = board.members;
            final Boolean activeShareLink = board.activeShareLink;
            final String role = board.role;
            if (!suppress) {
                if (!sharingEnabled) {
                    return "private";
                }
                // An editor or viewer role means shared, whatever the links and members are.
                if (i9.x_2.U(new String[]{"editor", "viewer"}).contains(role)) {
                    return "shared";
                }
                // A true share link, or more than one member, means shared; a null members list
                // counts as zero members.
                if (!x9.j_2.a(activeShareLink, Boolean.TRUE) && (members != null ? members.size() : 0) <= 1) {
                    // Example: role "owner", one member and activeShareLink false gives "private",
                    // but with activeShareLink null the result is null.
                    if (x9.j_2.a(role, "owner") && members != null && !members.isEmpty() && activeShareLink != null) {
                        return "private";
                    }
                    return null;
                }
                return "shared";
            }
        }
        return null;
    }
}

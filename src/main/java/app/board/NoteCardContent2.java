/*
 * Composes the body of a note card from one PublicBoardItem: an optional preview image, then
 * title, text and body lines, a link button, audio and caption buttons, and a closing notice line.
 * The constructor captures every input once. invoke reads the three state holders on each pass, so
 * the card follows valueState, linkEnabled and mutedState without being rebuilt. Click handlers
 * are OpenUrlAction and PlayAudioAction objects, reused across passes unless an input they capture
 * has changed. labels supplies the button and notice strings by index.
 */
package app.board;

import app.ui.ComposeContentFactory;
import h9.a_2;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so it can be passed as the card's content: invoke receives the card scope,
 * the composer and the changed bit flags.
 */
public final class NoteCardContent2 implements Function3 {
    public final PublicBoardItem block;
    public final k2.w0_2 actions;
    public final boolean interactive;
    public final PublicBoardMedia media;
    public final kotlinx.coroutines.CoroutineScope player;
    public final w9.g_2 onSeek;
    public final m8.ImageRepository onOpen;
    public final PublicBoardView onLink;
    public final String caption;
    public final List labels;
    /**
     * Holds the preview painter; a null value skips the image entirely.
     */
    public final y0.n2_2 valueState;
    /**
     * Read to decide whether the notice from labels index 6 is shown, and handed to every click
     * action so they all share it.
     */
    public final y0.w0_2 linkEnabled;
    /**
     * While it holds true, the audio button is disabled.
     */
    public final y0.w0_2 mutedState;

    public NoteCardContent2(PublicBoardItem block, k2.w0_2 actions, boolean interactive, PublicBoardMedia media, kotlinx.coroutines.CoroutineScope player,
            w9.g_2 onSeek, m8.ImageRepository onOpen, PublicBoardView onLink, String caption, List labels, y0.w0_2 valueState,
            y0.w0_2 linkEnabled, y0.w0_2 mutedState) {
        this.block = block;
        this.actions = actions;
        this.interactive = interactive;
        this.media = media;
        this.player = player;
        this.onSeek = onSeek;
        this.onOpen = onOpen;
        this.onLink = onLink;
        this.caption = caption;
        this.labels = labels;
        this.valueState = valueState;
        this.linkEnabled = linkEnabled;
        this.mutedState = mutedState;
    }

    @Override
    public final Object invoke(Object $this$Card, Object $composer, Object $changed) {
        a0.z_2 cardScope = (a0.z_2) $this$Card;
        y0.r_2 composer = (y0.r_2) $composer;
        // Worked case: changed = 16 gives (16 & 0x11) == 16, so the second argument to S is false;
        // changed = 17 gives 17, so it is true.
        int changed = (Integer) $changed;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When S returns false the whole body is skipped and only V() runs at the end.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            k1.o modifier = k1.o.a;
            k1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12);
            a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.g(4), k1.c_2.q, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            y0.k1_2 localMap = composer.l();
            k1.r_2 materializedModifier = k1.a_2.c(paddedModifier, composer);
            j2.a0_2 nodeFactory = j2.h_2.b;
            // This setup is balanced by p(true) near the end of the branch; an early return
            // between them would leave the calls unbalanced.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
            y0.b_2.y(localMap, j2.h_2.d, composer);
            j2.g_2 setKeyHash = j2.h_2.f;
            // keyHash is written only when S is set or the value read back differs from it, so an
            // unchanged key skips the write.
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                u.o0_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            y0.b_2.y(materializedModifier, j2.h_2.c, composer);

            // Preview image; falls back to the member's name as description when the title is blank.
            r1.f_2 painter = (r1.f_2) valueState.getValue();
            PublicBoardItem block = this.block;
            PublicBoardMedia media = this.media;
            // Every branch below pairs an a0 call carrying its own key with a p(false) on each
            // path; keep that pairing when adding a branch.
            if (painter == null) {
                composer.a0(1008800954);
            } else {
                composer.a0(1008800955);
                String description = block.title;
                if (fa.m_2.m0(description)) {
                    if (media != null) {
                        description = media.name;
                    } else {
                        description = null;
                    }
                    // Worked case: a blank title with media null, or with a null member name,
                    // leaves description as the empty string rather than null.
                    if (description == null) {
                        description = "";
                    }
                }
                a.a_2.b(painter, description,
                        androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                        0.0F, 220, 1), h2.i.b, composer, 24960);
            }
            composer.p(false);
            String title = block.title;
            String type = block.kind;
            String body = block.symbol;
            // Only length is tested here, so a title of spaces is still drawn even though the
            // image description above fell back to the member name.
            if (title.length() > 0) {
                composer.a0(863834309);
                // Drawn with a style field taken from composer.j(v0.o3_2.a), unlike the text line
                // below, which passes null.
                v0.j3_2.b(block.title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                        ((v0.n3_2) composer.j(v0.o3_2.a)).h, composer, 0, 0, 65534);
            } else {
                composer.a0(1003445147);
            }
            composer.p(false);
            if (block.text.length() > 0) {
                composer.a0(863837558);
                v0.j3_2.b(block.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            } else {
                composer.a0(1003445147);
                composer.p(false);
            }
            if (body.length() > 0) {
                composer.a0(863839423);
                BoardPagerKt.Doodle(body, composer, 0);
            } else {
                composer.a0(1003445147);
            }
            composer.p(false);

            // Link button for https links whose label could be parsed.
            String url = block.url;
            boolean isLink = Intrinsics.areEqual(type, "link");
            k2.w0_2 actions = this.actions;
            List labels = this.labels;
            y0.w0_2 linkEnabled = this.linkEnabled;
            y0.s0_2 empty = y0.n_2.a;
            // All three conditions must hold: type equal to "link", a non-null url and the https
            // prefix; any other item skips the button.
            if (isLink && url != null && fa.t_2.a0(url, "https://")) {
                composer.a0(1009367015);
                Object parsed;
                try {
                    parsed = t6.a_2.a(url).e;
                } catch (Throwable error) {
                    parsed = a_2.b(error);
                }
                // A parse that throws is caught and turned into a failure value; any h9.l_2 result
                // maps to null, so a bad url yields no button instead of breaking the card.
                String linkLabel = (String) (!(parsed instanceof h9.l_2) ? parsed : null);
                if (linkLabel != null && !fa.m_2.m0(linkLabel)) {
                    composer.a0(863847770);
                    // Uses | rather than || so both calls run on every pass. A new OpenUrlAction
                    // with mode 0 is built only when one reports a change or the value read back
                    // is the empty marker; otherwise the stored instance is reused.
                    boolean linkChanged = composer.h(actions) | composer.f(url);
                    Object onClick = composer.P();
                    if (linkChanged || onClick == empty) {
                        onClick = new OpenLinkAction(actions, url, linkEnabled, 0);
                        composer.k0(onClick);
                    }
                    v0.q2_2.h((Function0) onClick, null, false, null, null, null,
                            g1.j_2.d(398182675, new ComposeContentFactory(5, labels, linkLabel), composer),
                            composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.a0(1003445147);
                    composer.p(false);
                }
            } else {
                composer.a0(1003445147);
            }
            composer.p(false);

            // Both the audio and the caption button need interactive true and a non-null media
            // member.
            if (interactive && media != null) {
                composer.a0(1009732443);
                // The audio button needs both the item type "audio" and the member kind listed in
                // MediaKinds.AUDIO; a mismatch still shows the caption button below.
                if (Intrinsics.areEqual(type, "audio") && BoardScreens.audioMimeTypes.contains(media.type)) {
                    composer.a0(1009794164);
                    y0.w0_2 mutedState = this.mutedState;
                    boolean enabled = !(Boolean) mutedState.getValue();
                    kotlinx.coroutines.CoroutineScope player = this.player;
                    w9.g_2 onSeek = this.onSeek;
                    m8.ImageRepository onOpen = this.onOpen;
                    PublicBoardView onLink = this.onLink;
                    // All six inputs that PlayAudioAction captures are checked, again with
                    // non-short-circuit |, so a change in any of them rebuilds the action.
                    boolean audioChanged = composer.h(player) | composer.h(onSeek) | composer.h(onOpen)
                            | composer.h(onLink) | composer.f(block) | composer.f(media);
                    Object onPlay = composer.P();
                    if (audioChanged || onPlay == empty) {
                        onPlay = new ReminderAction(player, mutedState, linkEnabled, onSeek, onOpen, onLink, block, media);
                        composer.k0(onPlay);
                    }
                    v0.q2_2.h((Function0) onPlay, null, enabled, null, null, null,
                            g1.j_2.d(3778836, new ButtonLabelComposable(24, labels), composer), composer, 805306368, 506);
                } else {
                    composer.a0(1003445147);
                }
                composer.p(false);
                // Caption button: an OpenUrlAction with mode 1 on caption, built under the same
                // rule as the link action but keyed on caption instead of url.
                String caption = this.caption;
                boolean captionChanged = composer.h(actions) | composer.f(caption);
                Object onOpenCaption = composer.P();
                if (captionChanged || onOpenCaption == empty) {
                    onOpenCaption = new OpenLinkAction(actions, caption, linkEnabled, 1);
                    composer.k0(onOpenCaption);
                }
                v0.q2_2.h((Function0) onOpenCaption, null, false, null, null, null,
                        g1.j_2.d(1945188153, new ButtonLabelComposable(25, labels), composer), composer, 805306368, 510);
            } else {
                composer.a0(1003445147);
            }
            composer.p(false);
            // labels must hold at least seven entries whenever linkEnabled is true, since index 6
            // is read here; a shorter list throws IndexOutOfBoundsException.
            if ((Boolean) linkEnabled.getValue()) {
                composer.a0(863881589);
                v0.j3_2.b((String) labels.get(6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131070);
            } else {
                composer.a0(1003445147);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        // Returns Unit.INSTANCE on both paths, since Function3 must return an Object.
        return Unit.INSTANCE;
    }
}

/*
 * Two composable bodies bound to a MainActivity and an icon map. Kind 0 turns a fixed table of
 * icon keys into painters and passes them, together with an image decoder, four localized-array
 * lookups and a note style, as provided values around content built from a kind 1 lambda. Kind 1
 * therefore runs inside those values and renders the settings content from the activity's model
 * and the icon map. Both bodies run only when S returns true and otherwise call V.
 */
package app.ui2;

import app.board.BoardPagerKt;
import app.board.BoardScreens;
import app.board.ContributionScreens;
import app.board.LocalizedStrings;
import app.board.NoteRemindersKt;

import com.almedor.android.MainActivity;
import com.almedor.android.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import y0.o1_2;
import y0.o2_2;
import y0.r_2;
import y0.s0_2;

public final class IconPaletteLambda implements Function2 {
   public final int kind;
   public final MainActivity activity;
   public final LinkedHashMap icons;

   public IconPaletteLambda(MainActivity activity, LinkedHashMap icons, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.icons = icons;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      MainActivity activity = this.activity;
      LinkedHashMap icons = this.icons;
      switch (this.kind) {
         case 0:
            r_2 composer = (r_2)first;
            int changed = (Integer)second;
            // S receives bit 1 of changed and whether changed & 3 differs from 2, the same two
            // inputs ToolbarSlotLambda passes from its dirty bits.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               composer.a0(744507324);
               // Each pair maps an icon key to a drawable id, and the loop below turns every entry
               // into a painter under the same key.
               Map iconIds = i9.w_2.y(
                  new Pair[]{
                     new Pair("google", R.drawable.sign_in_google),
                     new Pair("brand", R.drawable.app_icon_legacy),
                     new Pair("ink-blue", R.drawable.tool_ink_blue),
                     new Pair("ink-black", R.drawable.tool_ink_black),
                     new Pair("ink-red", R.drawable.tool_ink_red),
                     new Pair("marker-blue", R.drawable.tool_marker_blue),
                     new Pair("marker-black", R.drawable.tool_marker_black),
                     new Pair("marker-red", R.drawable.tool_marker_red),
                     new Pair("highlight", R.drawable.tool_highlight),
                     new Pair("lock", R.drawable.tool_lock),
                     new Pair("clip", R.drawable.editor_attach),
                     new Pair("mic", R.drawable.editor_record),
                     new Pair("check", R.drawable.editor_check),
                     new Pair("bold", R.drawable.editor_bold),
                     new Pair("italic", R.drawable.editor_italic),
                     new Pair("underline", R.drawable.editor_underline),
                     new Pair("save", R.drawable.editor_save),
                     new Pair("star", R.drawable.tool_star),
                     new Pair("star-active", R.drawable.tool_star_active),
                     new Pair("pin", R.drawable.tool_pin),
                     new Pair("pinned", R.drawable.tool_pinned),
                     new Pair("symbol-heart", R.drawable.symbol_heart),
                     new Pair("symbol-idea", R.drawable.symbol_idea),
                     new Pair("symbol-smile", R.drawable.symbol_smile),
                     new Pair("symbol-cart", R.drawable.symbol_cart),
                     new Pair("symbol-star", R.drawable.symbol_star),
                     new Pair("symbol-check", R.drawable.symbol_check),
                     new Pair("symbol-ticket", R.drawable.symbol_ticket)
                  }
               );
               // The map is presized from the entry count through i9.w_2.w, and LinkedHashMap
               // keeps the table's key order.
               Map painters = new LinkedHashMap(
                  i9.w_2.w(iconIds.size())
               );
               for (Map.Entry entry : (Set<Map.Entry>)iconIds.entrySet()) {
                  // Painters are loaded with a.a_2.D on every run of this body, unlike the decoder
                  // and lookups below, which are stored in composer slots.
                  painters.put(entry.getKey(), a.a_2.D(((Number)entry.getValue()).intValue(), composer));
               }

               composer.p(false);
               o1_2 iconsValue = LocalizedStrings.localIcons
                  .a(painters);
               o2_2 boardStyle = BoardPagerKt.LocalBoardStyle;
               // P returns the value kept at this slot from an earlier run, or y0.n_2.a when there
               // is none. Only in that case is the decoder reference stored with k0, so later runs
               // reuse the same object.
               Object decoder = composer.P();
               s0_2 empty = y0.n_2.a;
               if (decoder == empty) {
                  decoder = PublicImageDecoder.DECODE_PUBLIC_IMAGE;
                  composer.k0(decoder);
               }

               o1_2 decoderValue = boardStyle.a((FunctionReferenceImpl)decoder);
               o2_2 imageCache = BoardScreens.imageCache;
               // Each lookup lambda is rebuilt when h reports a different activity or the slot is
               // empty, so a new activity gets lambdas bound to it, and otherwise the stored one
               // is reused. The same pattern repeats for kinds 1 to 4.
               boolean activityChanged = composer.h(activity);
               Object viewerLookup = composer.P();
               if (activityChanged || viewerLookup == empty) {
                  viewerLookup = new MainActivityLambda(activity, 1);
                  composer.k0(viewerLookup);
               }

               o1_2 viewerValue = imageCache.a((Function1)viewerLookup);
               o2_2 roundedStyle = ContributionScreens.roundedStyle;
               activityChanged = composer.h(activity);
               Object contributionsLookup = composer.P();
               if (activityChanged || contributionsLookup == empty) {
                  contributionsLookup = new MainActivityLambda(activity, 2);
                  composer.k0(contributionsLookup);
               }

               o1_2 contributionsValue = roundedStyle.a((Function1)contributionsLookup);
               o2_2 languageLists = BoardPagerKt.LocalLanguageLists;
               activityChanged = composer.h(activity);
               Object templatesLookup = composer.P();
               if (activityChanged || templatesLookup == empty) {
                  templatesLookup = new MainActivityLambda(activity, 3);
                  composer.k0(templatesLookup);
               }

               o1_2 templatesValue = languageLists.a((Function1)templatesLookup);
               androidx.compose.runtime.ProvidableCompositionLocal remindersState = NoteRemindersKt.getRemindersState();
               activityChanged = composer.h(activity);
               Object remindersLookup = composer.P();
               if (activityChanged || remindersLookup == empty) {
                  remindersLookup = new MainActivityLambda(activity, 4);
                  composer.k0(remindersLookup);
               }

               // All seven values are passed together with content that g1.j_2.d builds from a
               // kind 1 IconPaletteLambda, keyed -1178803555 and sharing this activity and icon
               // map, plus 56 as flags.
               y0.b_2.b(
                  new o1_2[]{
                     iconsValue,
                     decoderValue,
                     viewerValue,
                     contributionsValue,
                     templatesValue,
                     new o1_2(remindersState.provides(remindersLookup)),
                     BoardPagerKt.LocalNoteStyle.a(WebpImages.webpPlaceholderContent)
                  },
                  g1.j_2.d(-1178803555, new IconPaletteLambda(activity, icons, 1), composer),
                  composer,
                  56
               );
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         default:
            r_2 settingsComposer = (r_2)first;
            int settingsChanged = (Integer)second;
            if (settingsComposer.S(settingsChanged & 1, (settingsChanged & 3) != 2)) {
               // The icon map here is the one handed to the kind 0 lambda that created this one,
               // not the painter map built above.
               BoardPagerKt.SettingsContent(
                  activity.model, icons, null, settingsComposer, 8
               );
            } else {
               settingsComposer.V();
            }

            return Unit.INSTANCE;
      }
   }
}

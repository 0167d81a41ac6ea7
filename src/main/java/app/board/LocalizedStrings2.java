/*
 * Holds a fixed table of sixteen settings strings in eight languages, plus composables for a
 * settings screen, an account section and a section heading that show text in the chosen language.
 * localize picks a string by language code and index, asking i9.w_2.u for the es entry when the
 * code has no list of its own; AccountSection instead finds its title by position in
 * LanguageCodes.codes. The composables share one pattern: flag which arguments changed, run the
 * body only when the check passes, keep remembered values in the composer, and give the restart
 * scope an object carrying the same arguments.
 */
package app.board;

import java.util.List;
import java.util.Map;

public abstract class LocalizedStrings2 {
    /**
     * Filled once in the static initializer, mapping each language code to its list of strings; it
     * is declared as Object, so localize casts it back to Map and List.
     */
    public static final Object translations;

    static {
        // Each language list holds sixteen entries in the same order, from the notes heading at
        // index 0 to the collapsed label at index 15, so one index means the same text in every
        // language; a new string has to go at the same position in all eight lists.
        List spanish = i9.k_2.Q(new String[]{"Tus notas", "Apariencia", "Ayuda y legal", "Centro de ayuda", "Contacto y soporte", "Acerca de AlmeDor", "Leer en la web", "Idioma", "Copias de seguridad", "Gestiona tus notas y tus datos", "Diseño y dispositivo", "Privacidad, condiciones y soporte", "Cerrar", "Añadir acceso directo", "Expandido", "Contraído"});
        List english = i9.k_2.Q(new String[]{"Your notes", "Appearance", "Help and legal", "Help centre", "Contact and support", "About AlmeDor", "Read on the web", "Language", "Backups", "Manage your notes and data", "Layout and device", "Privacy, terms and support", "Close", "Add shortcut", "Expanded", "Collapsed"});
        List german = i9.k_2.Q(new String[]{"Deine Notizen", "Darstellung", "Hilfe und Rechtliches", "Hilfe", "Kontakt und Support", "Über AlmeDor", "Im Web lesen", "Sprache", "Sicherungen", "Notizen und Daten verwalten", "Layout und Gerät", "Datenschutz, Bedingungen und Support", "Schließen", "Verknüpfung hinzufügen", "Ausgeklappt", "Eingeklappt"});
        List french = i9.k_2.Q(new String[]{"Vos notes", "Apparence", "Aide et mentions légales", "Centre d’aide", "Contact et assistance", "À propos de AlmeDor", "Lire sur le web", "Langue", "Sauvegardes", "Gérez vos notes et données", "Disposition et appareil", "Confidentialité, conditions et assistance", "Fermer", "Ajouter un raccourci", "Développé", "Réduit"});
        List portuguese = i9.k_2.Q(new String[]{"As tuas notas", "Aparência", "Ajuda e informações legais", "Centro de ajuda", "Contacto e apoio", "Sobre o AlmeDor", "Ler na web", "Idioma", "Cópias de segurança", "Gere as tuas notas e dados", "Disposição e dispositivo", "Privacidade, condições e apoio", "Fechar", "Adicionar atalho", "Expandido", "Recolhido"});
        List italian = i9.k_2.Q(new String[]{"Le tue note", "Aspetto", "Aiuto e informazioni legali", "Centro assistenza", "Contatti e supporto", "Informazioni su AlmeDor", "Leggi sul web", "Lingua", "Backup", "Gestisci note e dati", "Layout e dispositivo", "Privacy, condizioni e supporto", "Chiudi", "Aggiungi scorciatoia", "Espanso", "Compresso"});
        List japanese = i9.k_2.Q(new String[]{"\u30ce\u30fc\u30c8", "\u8868\u793a", "\u30d8\u30eb\u30d7\u3068\u6cd5\u7684\u60c5\u5831", "\u30d8\u30eb\u30d7", "\u304a\u554f\u3044\u5408\u308f\u305b", "AlmeDor\u306b\u3064\u3044\u3066", "\u30a6\u30a7\u30d6\u3067\u8aad\u3080", "\u8a00\u8a9e", "\u30d0\u30c3\u30af\u30a2\u30c3\u30d7", "\u30ce\u30fc\u30c8\u3068\u30c7\u30fc\u30bf\u3092\u7ba1\u7406", "\u30ec\u30a4\u30a2\u30a6\u30c8\u3068\u7aef\u672b", "\u30d7\u30e9\u30a4\u30d0\u30b7\u30fc\u30fb\u5229\u7528\u898f\u7d04\u30fb\u30b5\u30dd\u30fc\u30c8", "\u9589\u3058\u308b", "\u30b7\u30e7\u30fc\u30c8\u30ab\u30c3\u30c8\u3092\u8ffd\u52a0", "\u5c55\u958b\u6e08\u307f", "\u6298\u308a\u305f\u305f\u307f\u6e08\u307f"});
        List korean = i9.k_2.Q(new String[]{"\ub0b4 \uba54\ubaa8", "\ud654\uba74 \uc124\uc815", "\ub3c4\uc6c0\ub9d0 \ubc0f \ubc95\uc801 \uc815\ubcf4", "\ub3c4\uc6c0\ub9d0 \uc13c\ud130", "\ubb38\uc758 \ubc0f \uc9c0\uc6d0", "AlmeDor \uc815\ubcf4", "\uc6f9\uc5d0\uc11c \uc77d\uae30", "\uc5b8\uc5b4", "\ubc31\uc5c5", "\uba54\ubaa8\uc640 \ub370\uc774\ud130 \uad00\ub9ac", "\ub808\uc774\uc544\uc6c3 \ubc0f \uae30\uae30", "\uac1c\uc778\uc815\ubcf4, \uc57d\uad00 \ubc0f \uc9c0\uc6d0", "\ub2eb\uae30", "\ubc14\ub85c\uac00\uae30 \ucd94\uac00", "\ud3bc\uccd0\uc9d0", "\uc811\ud798"});
        // Eight pairs of language code and list, with es first; localize looks up the es key when
        // a code is missing, so that entry must stay in the table.
        h9.j_2[] pairs = new h9.j_2[8];
        pairs[0] = new h9.j_2("es", spanish);
        pairs[1] = new h9.j_2("en", english);
        pairs[2] = new h9.j_2("de", german);
        pairs[3] = new h9.j_2("fr", french);
        pairs[4] = new h9.j_2("pt", portuguese);
        pairs[5] = new h9.j_2("it", italian);
        pairs[6] = new h9.j_2("ja", japanese);
        pairs[7] = new h9.j_2("ko", korean);
        translations = i9.w_2.y(pairs);
    }

    /**
     * Settings screen composable that builds remembered information and scroll state keyed on
     * language and id, then lays out a screen with onClose and four content lambdas.
     */
    public static final void SettingsScreen(String language, String id, w9.a_2 onClose, w9.a_2 onWeb, String email, String user, y0.r_2 composer, int changed) {
        x9.j_2.e(language, "language");
        x9.j_2.e(onClose, "onClose");
        x9.j_2.e(onWeb, "onWeb");
        composer.b0(101445656);
        // Each tracked argument sets its changed flag when the composer reports a change and its
        // unchanged flag otherwise (language 4/2, id 32/16, onWeb 2048/1024, email 16384/8192,
        // user 131072/65536); onClose contributes only the bits the caller passed in changed.
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.f(id) ? 32 : 16) | (composer.h(onWeb) ? 2048 : 1024) | (composer.f(email) ? 16384 : 8192) | (composer.f(user) ? 131072 : 65536);
        // 74898 is the sum of every unchanged flag, 2 + 16 + 128 + 1024 + 8192 + 65536, and the
        // mask 74899 also keeps bit 1; when language changed, its slot holds 4 instead of 2, the
        // masked value differs from 74898, and the body runs.
        if (composer.S(dirty & 1, (74899 & dirty) != 74898)) {
            int languageBits = dirty & 14;
            int idBits = dirty & 112;
            // Remembered values are rebuilt when the language or id changes.
            boolean keysChanged = (languageBits == 4) | (idBits == 32);
            // On first composition the slot holds the sentinel y0.n_2.a, which also forces a load;
            // the loaded value is handed to k0 and then cast to NativeInformation.
            Object information = composer.P();
            y0.s0_2 empty = y0.n_2.a;
            if (keysChanged || information == empty) {
                information = NativeInformationLoader.load(language, id);
                composer.k0(information);
            }
            NativeInformation nativeInformation = (NativeInformation) information;
            // The scroll state uses the same key test, so a new language or id gets a fresh u.o1_2
            // built with 0 along with the newly loaded information.
            boolean scrollKeysChanged = (languageBits == 4) | (idBits == 32);
            Object scroll = composer.P();
            if (scrollKeysChanged || scroll == empty) {
                scroll = new u.o1_2(0);
                composer.k0(scroll);
            }
            u.o1_2 scrollState = (u.o1_2) scroll;
            // For id "faq" this gives "information-faq", which goes into the modifier passed to
            // the screen.
            String tag = "information-".concat(id);
            k1.r_2 modifier = androidx.compose.ui.platform.a_2.a(k1.o.a, tag);
            // onClose is passed both as the screen's first argument and into
            // ConflictDialogContent; the last content lambda receives the scroll state, user,
            // language, id, email and the loaded information.
            v0.q2_2.a(onClose, g1.j_2.d(-52821920, new ConflictDialogContent(onClose, language, 2), composer), modifier, g1.j_2.d(373732578, new ContentLambda(id, onWeb, language, 0), composer), g1.j_2.d(800287076, new a0.j1_2(4, nativeInformation), composer), g1.j_2.d(-1133919323, new NoteScreenContent2(scrollState, user, language, id, email, nativeInformation, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16272);
        } else {
            // When the check is false the body is skipped and the remembered values are left
            // untouched.
            composer.V();
        }
        // When a scope is returned, its d field gets a NoteScreenContent2 holding all six
        // arguments and the caller's original changed value, not the computed dirty bits.
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new NoteScreenContent2(language, id, onClose, onWeb, email, user, changed);
        }
    }

    /**
     * Account section composable that shows its menu only when visible is true; it keeps one
     * remembered state created with null and a scroll state taken from b2.c_2.m0.
     */
    public static final void AccountSection(String language, w9.a_2 onClose, g1.d_2 icon, g1.d_2 icon2, g1.d_2 icon3, w9.c_2 onDocument, w9.a_2 onSupport, String email, boolean visible, y0.r_2 composer, int changed) {
        x9.j_2.e(language, "language");
        x9.j_2.e(onClose, "onClose");
        x9.j_2.e(onDocument, "onDocument");
        x9.j_2.e(onSupport, "onSupport");
        composer.b0(2084865025);
        int dirty = changed | (composer.f(language) ? 4 : 2) | (composer.h(onSupport) ? 1048576 : 524288) | (composer.f(email) ? 8388608 : 4194304) | (composer.g(visible) ? 67108864 : 33554432);
        // 38347922 is the sum of the unchanged flags of all nine slots, from 2 for language up to
        // 33554432 for visible; when visible changes, its slot holds 67108864 instead, the masked
        // value differs, and the body runs.
        if (composer.S(dirty & 1, (dirty & 38347923) != 38347922)) {
            // The state is created only when the slot holds the sentinel, so it lasts across
            // recompositions and reaches the menu content through NativeMenuContent.
            Object remembered = composer.P();
            if (remembered == y0.n_2.a) {
                remembered = y0.b_2.t(null);
                composer.k0(remembered);
            }
            y0.w0_2 state = (y0.w0_2) remembered;
            u.o1_2 scrollState = b2.c_2.m0(composer);
            // The titles must match the order of LanguageCodes.codes one for one, because the
            // position of language in that list selects the title.
            List titles = i9.k_2.Q(new String[]{"Cuenta y planes", "Account and plans", "Konto und Tarife", "Compte et offres", "Conta e planos", "Account e piani", "\u30a2\u30ab\u30a6\u30f3\u30c8\u3068\u30d7\u30e9\u30f3", "\uacc4\uc815 \ubc0f \uc694\uae08\uc81c"});
            int index = LanguageCodes.codes.indexOf(language);
            // Unknown languages fall back to the first entry.
            String title = (String) titles.get(index < 0 ? 0 : index);
            // Both branches call a0 with their own key, and the p(false) after the if runs in
            // either case, so the two calls stay paired when visible flips.
            if (visible) {
                composer.a0(2100555347);
                // The menu content receives the scroll state, email, language, chosen title,
                // onClose, the remembered state, the three icons, onDocument and onSupport.
                b2.c_2.E(onClose, new j3.u_2(3), g1.j_2.d(1194929843, new NativeMenuContent(scrollState, email, language, title, onClose, state, icon, icon2, icon3, onDocument, onSupport, 1), composer), composer, 438);
            } else {
                composer.a0(688761569);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        // This uses the same restart pattern as the settings screen, storing every argument and
        // the original changed value in a c0.b_2.
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c0.b_2(language, onClose, icon, icon2, icon3, onDocument, onSupport, email, visible, changed);
        }
    }

    /**
     * Section heading row: action is the click handler, id goes into its modifier, and icon is the
     * string handed to TextContent.
     */
    public static final void SectionTitle(String icon, String id, w9.a_2 action, y0.r_2 composer, int changed) {
        composer.b0(1376197029);
        int dirty = changed | (composer.f(icon) ? 4 : 2);
        // The flags for id are computed only when bits 48 of changed are zero; otherwise the
        // caller's flags are kept. The mask 147 with target 146 covers bit 1 plus the unchanged
        // flags 2, 16 and 128.
        dirty = ((changed & 48) == 0 ? dirty | (composer.f(id) ? 32 : 16) : dirty) | (composer.h(action) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            // (dirty >> 6) & 14 moves action's flags into the callee's first slot: a changed
            // action's 256 becomes 4, and an unchanged 128 becomes 2.
            v0.b3_2.b(action, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), 48, 0.0f, 2), id), false, null, ((v0.t0_2) composer.j(v0.v0_2.a)).p, 0L, 0.0f, null, null, g1.j_2.d(-2092166406, new LambdaRecoveryDraft(icon, 1), composer), composer, (dirty >> 6) & 14, 1004);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new a0.u_2(icon, id, action, changed, 4);
        }
    }

    /**
     * Looks up the list for language, or asks i9.w_2.u for the es entry when that code is absent;
     * localize("en", 12) returns "Close". The index must lie in 0 to 15, or List.get throws
     * IndexOutOfBoundsException.
     */
    public static final String localize(String language, int index) {
        x9.j_2.e(language, "language");
        Object obj = translations;
        List list = (List) ((Map) obj).get(language);
        if (list == null) {
            list = (List) i9.w_2.u("es", (Map) obj);
        }
        return (String) list.get(index);
    }
}

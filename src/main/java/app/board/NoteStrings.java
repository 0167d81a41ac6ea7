/*
 * Supplies the localized texts for a dialog shown when another version of a note exists, and the
 * function that draws it. versionConflictDialog picks the five-text list for the language, falling
 * back to English. It passes that list, the draft, the note, onKeep and onRemote into the
 * composables given to v0.q2_2.a. Afterwards it stores a ProfileSectionLambda (kind 2) holding all its arguments in the
 * scope returned by composer.u().
 */
package app.board;

import java.util.List;
import java.util.Map;

public abstract class NoteStrings {
    // Texts of the version conflict dialog, keyed by language code.
    public static final Object localized = i9.w_2.y(new h9.j_2[]{new h9.j_2("es", i9.k_2.Q(new String[]{"Hay otra versión de la nota", "Tu texto", "Versión compartida", "Las versiones no se combinan. Conservar tu texto puede reemplazar el texto y las marcas de la versión compartida al guardar. Usar la versión compartida descarta tu borrador.", "Nota protegida"})), new h9.j_2("en", i9.k_2.Q(new String[]{"Another version is available", "Your text", "Shared version", "Versions are not merged. Saving your text can replace the shared text and marks. Using the shared version discards your draft.", "Protected note"})), new h9.j_2("de", i9.k_2.Q(new String[]{"Eine andere Version ist verfügbar", "Dein Text", "Geteilte Version", "Versionen werden nicht zusammengeführt. Dein Text kann beim Speichern den geteilten Text und die Markierungen ersetzen. Die geteilte Version verwirft deinen Entwurf.", "Geschützte Notiz"})), new h9.j_2("fr", i9.k_2.Q(new String[]{"Une autre version est disponible", "Votre texte", "Version partagée", "Les versions ne sont pas fusionnées. Enregistré, votre texte peut remplacer le texte partagé et ses marques. Utiliser la version partagée supprime votre brouillon.", "Note protégée"})), new h9.j_2("pt", i9.k_2.Q(new String[]{"Existe outra versão", "O teu texto", "Versão partilhada", "As versões não são combinadas. Ao guardar, o teu texto pode substituir o texto e as marcas partilhadas. Usar a versão partilhada descarta o teu rascunho.", "Nota protegida"})), new h9.j_2("it", i9.k_2.Q(new String[]{"È disponibile un’altra versione", "Il tuo testo", "Versione condivisa", "Le versioni non vengono unite. Salvando il tuo testo potresti sostituire il testo e i segni condivisi. La versione condivisa elimina la tua bozza.", "Nota protetta"})), new h9.j_2("ja", i9.k_2.Q(new String[]{"別のバージョンがあります", "自分のテキスト", "共有バージョン", "バージョンは統合されません。自分のテキストを保存すると共有テキストとマークが置き換わる場合があります。共有版を使うと下書きは破棄されます。", "保護されたノート"})), new h9.j_2("ko", i9.k_2.Q(new String[]{"다른 버전이 있습니다", "내 텍스트", "공유 버전", "버전은 합쳐지지 않습니다. 내 텍스트를 저장하면 공유 텍스트와 표시가 바뀔 수 있습니다. 공유 버전을 사용하면 내 초안이 삭제됩니다.", "보호된 메모"}))});

    public static final void versionConflictDialog(String language, String draft, Note note, w9.a_2 onKeep, w9.a_2 onRemote, y0.r_2 composer, int i) {
        x9.j_2.e(language, "language");
        x9.j_2.e(draft, "draft");
        x9.j_2.e(onKeep, "onKeep");
        x9.j_2.e(onRemote, "onRemote");
        composer.b0(1810505045);
        // Each argument adds one of two bits depending on its composer check, and the caller's
        // bits come in through i. With every check false and i = 0, changed is 2|16|128|1024|8192
        // = 9362.
        int changed = (composer.f(language) ? 4 : 2) | i | (composer.f(draft) ? 32 : 16) | (composer.h(note) ? 256 : 128) | (composer.h(onKeep) ? 2048 : 1024) | (composer.h(onRemote) ? 16384 : 8192);
        // 9363 is 9362 plus bit 0, so the second argument is false only when all five lower bits
        // are set and bit 0 is clear, as with changed = 9362.
        if (composer.S(changed & 1, (changed & 9363) != 9362)) {
            Object map = localized;
            List list = (List) ((Map) map).get(language);
            // A language code with no entry, such as "sv", gets the English list.
            if (list == null) {
                list = (List) i9.w_2.u("en", (Map) map);
            }
            Object onDismiss = composer.P();
            // The object from composer.P() is reused across calls; a new a0.h1_2(6) is made and
            // passed to k0 only when P() returns y0.n_2.a.
            if (onDismiss == y0.n_2.a) {
                onDismiss = new a0.h1_2(6);
                composer.k0(onDismiss);
            }
            v0.q2_2.a((w9.a_2) onDismiss, g1.j_2.d(1443864477, new ConflictDialogContent(onKeep, language, 0), composer), null, g1.j_2.d(1287883935, new ConflictDialogContent(onRemote, language, 1), composer), g1.j_2.d(1131903393, new StringResourceLambda(4, list), composer), g1.j_2.d(1053913122, new r4_2(list, draft, note, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        // When u() returns null, no ProfileSectionLambda is stored for this call.
        if (scope != null) {
            scope.d = new ProfileSectionLambda(language, draft, note, onKeep, onRemote, i);
        }
    }
}

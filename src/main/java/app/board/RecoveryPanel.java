/*
 * Draws a column with up to two text buttons for recovering encrypted drafts and, while a version
 * is selected, an alert dialog with two text inputs. Labels come from a static table of ten
 * strings per language code, with English as the fallback. Three remembered states tie the parts
 * together: a nullable Integer version that shows or hides the dialog, and two input strings that
 * start empty again whenever that version changes. The dialog's confirm content receives onSeal
 * and onRecover together with that state, and the restart scope reruns the whole function with the
 * same arguments.
 */
package app.board;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

/**
 * Abstract and used only through its static members: the label table and the composable function.
 */
public abstract class RecoveryPanel {
    // Localized labels keyed by language code.
    public static final Object localizedStrings;

    static {
        // Eight language entries, each a list of ten labels in the same slot order. Consumers pick
        // labels by position, so a new language must supply all ten in this order, or an index
        // past a shorter list would throw.
        h9.j_2[] pairs = new h9.j_2[8];
        String[] spanish = new String[10];
        spanish[0] = "Conservar edición cifrada";
        spanish[1] = "Borradores cifrados";
        spanish[2] = "Guardar una copia local cifrada con la contraseña anterior. Hasta guardarla, esta edición solo está en memoria.";
        spanish[3] = "Contraseña anterior";
        spanish[4] = "Contraseña actual de la nota";
        spanish[5] = "Usa la anterior si no ha cambiado. Se comprobará el acceso antes de abrir. Las copias se conservan.";
        spanish[6] = "Guardar copia cifrada";
        spanish[7] = "Abrir borrador";
        spanish[8] = "Cerrar";
        spanish[9] = "Versión";
        pairs[0] = new h9.j_2("es", i9.k_2.Q(spanish));
        String[] english = new String[10];
        english[0] = "Preserve encrypted edit";
        english[1] = "Encrypted drafts";
        english[2] = "Save an encrypted local copy using the previous password. Until saved, this edit is only in memory.";
        english[3] = "Previous password";
        english[4] = "Current note password";
        english[5] = "Use the previous password if unchanged. Access is checked before opening. Copies are kept.";
        english[6] = "Save encrypted copy";
        english[7] = "Open draft";
        english[8] = "Close";
        english[9] = "Version";
        pairs[1] = new h9.j_2("en", i9.k_2.Q(english));
        String[] german = new String[10];
        german[0] = "Verschlüsselte Änderung sichern";
        german[1] = "Verschlüsselte Entwürfe";
        german[2] = "Eine verschlüsselte lokale Kopie mit dem bisherigen Passwort speichern. Bis dahin ist diese Änderung nur im Arbeitsspeicher.";
        german[3] = "Bisheriges Passwort";
        german[4] = "Aktuelles Notizpasswort";
        german[5] = "Falls unverändert, das bisherige Passwort verwenden. Der Zugriff wird vor dem Öffnen geprüft. Kopien bleiben erhalten.";
        german[6] = "Verschlüsselte Kopie speichern";
        german[7] = "Entwurf öffnen";
        german[8] = "Schließen";
        german[9] = "Version";
        pairs[2] = new h9.j_2("de", i9.k_2.Q(german));
        String[] french = new String[10];
        french[0] = "Conserver la modification chiffrée";
        french[1] = "Brouillons chiffrés";
        french[2] = "Enregistrer une copie locale chiffrée avec l’ancien mot de passe. Avant cela, la modification reste uniquement en mémoire.";
        french[3] = "Ancien mot de passe";
        french[4] = "Mot de passe actuel de la note";
        french[5] = "Utilisez l’ancien s’il n’a pas changé. L’accès sera vérifié avant l’ouverture. Les copies sont conservées.";
        french[6] = "Enregistrer la copie chiffrée";
        french[7] = "Ouvrir le brouillon";
        french[8] = "Fermer";
        french[9] = "Version";
        pairs[3] = new h9.j_2("fr", i9.k_2.Q(french));
        String[] portuguese = new String[10];
        portuguese[0] = "Preservar edição cifrada";
        portuguese[1] = "Rascunhos cifrados";
        portuguese[2] = "Guardar uma cópia local cifrada com a palavra-passe anterior. Até guardar, esta edição está apenas na memória.";
        portuguese[3] = "Palavra-passe anterior";
        portuguese[4] = "Palavra-passe atual da nota";
        portuguese[5] = "Use a anterior se não mudou. O acesso será verificado antes de abrir. As cópias são mantidas.";
        portuguese[6] = "Guardar cópia cifrada";
        portuguese[7] = "Abrir rascunho";
        portuguese[8] = "Fechar";
        portuguese[9] = "Versão";
        pairs[4] = new h9.j_2("pt", i9.k_2.Q(portuguese));
        String[] italian = new String[10];
        italian[0] = "Conserva modifica cifrata";
        italian[1] = "Bozze cifrate";
        italian[2] = "Salva una copia locale cifrata con la password precedente. Fino al salvataggio, la modifica è solo in memoria.";
        italian[3] = "Password precedente";
        italian[4] = "Password attuale della nota";
        italian[5] = "Usa la precedente se non è cambiata. L’accesso viene verificato prima dell’apertura. Le copie vengono conservate.";
        italian[6] = "Salva copia cifrata";
        italian[7] = "Apri bozza";
        italian[8] = "Chiudi";
        italian[9] = "Versione";
        pairs[5] = new h9.j_2("it", i9.k_2.Q(italian));
        String[] japanese = new String[10];
        japanese[0] = "暗号化して編集を保存";
        japanese[1] = "暗号化された下書き";
        japanese[2] = "以前のパスワードで暗号化したコピーを端末に保存します。保存するまで、この編集はメモリにのみ存在します。";
        japanese[3] = "以前のパスワード";
        japanese[4] = "現在のメモのパスワード";
        japanese[5] = "変更されていなければ以前のパスワードを使用します。開く前にアクセス権を確認します。コピーは保持されます。";
        japanese[6] = "暗号化コピーを保存";
        japanese[7] = "下書きを開く";
        japanese[8] = "閉じる";
        japanese[9] = "バージョン";
        pairs[6] = new h9.j_2("ja", i9.k_2.Q(japanese));
        String[] korean = new String[10];
        korean[0] = "편집 내용을 암호화하여 보관";
        korean[1] = "암호화된 초안";
        korean[2] = "이전 비밀번호로 암호화한 사본을 기기에 저장합니다. 저장 전에는 이 편집 내용이 메모리에만 있습니다.";
        korean[3] = "이전 비밀번호";
        korean[4] = "현재 메모 비밀번호";
        korean[5] = "변경하지 않았다면 이전 비밀번호를 사용하세요. 열기 전에 접근 권한을 확인합니다. 사본은 유지됩니다.";
        korean[6] = "암호화 사본 저장";
        korean[7] = "초안 열기";
        korean[8] = "닫기";
        korean[9] = "버전";
        pairs[7] = new h9.j_2("ko", i9.k_2.Q(korean));
        // The map is held as Object and cast back to Map where it is read.
        localizedStrings = i9.w_2.y(pairs);
    }

    /**
     * The code uses these parameters as follows: z shows the seal button, i above zero shows the
     * open button and is passed to its label and the dialog body, and z2 disables both buttons and
     * is handed to the dialog. i2 carries the caller's change flags, which are merged into i4.
     */
    public static final void drawRecoveryPanel(String language, boolean z, int i, boolean z2, Function1 onSeal, w9.f_2 onRecover, k1.r_2 modifier, y0.r_2 composer, int i2) {
        // These checks run before any group is opened, so a null argument throws without leaving a
        // group half open.
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onSeal, "onSeal");
        Intrinsics.checkNotNullParameter(onRecover, "onRecover");
        // Opens the restart group that endRestartGroup closes at the end; every path between them
        // must leave groups balanced.
        composer.b0(-513981798);
        // Change flags for each parameter, used to decide whether to recompose.
        int i4 = i2 | (composer.f(language) ? 4 : 2) | (composer.f(z) ? 32 : 16) | (composer.f(i) ? 256 : 128) | (composer.f(z2) ? 2048 : 1024) | (composer.h(onSeal) ? 16384 : 8192) | (composer.h(onRecover) ? 131072 : 65536) | 1572864;
        k1.r_2 modifier2;
        // When the flags show nothing changed and the composer allows skipping, the else branch
        // calls skipToGroupEnd and keeps what was drawn before.
        if (composer.S(i4 & 1, (599187 & i4) != 599186)) {
            Object map = localizedStrings;
            List list = (List) ((Map) map).get(language);
            // A code missing from the table, such as "zh", gets the English list read through
            // MapFactory.getValue.
            List list2 = list == null ? (List) i9.w_2.u("en", (Map) map) : list;
            // Nonzero when language, z or i reported a change. Each parameter has its own bit
            // field in i4 (masks 14, 112, 896), and a field equal to its changed value (4, 32,
            // 256) marks it. For example, a new language sets 4 in the low field, so (i4 & 14) ==
            // 4 and the version state is recreated.
            int keysChanged = ((i4 & 14) == 4 ? 1 : 0) | (((i4 & 112) == 32 ? 1 : 0) | ((i4 & 896) == 256 ? 1 : 0));
            Object remembered = composer.P();
            y0.s0_2 empty = y0.n_2.a;
            // Creating a fresh null state here closes any open dialog whenever language, z or i
            // changes.
            if (keysChanged != 0 || remembered == empty) {
                remembered = y0.b_2.t(null);
                composer.k0(remembered);
            }
            y0.w0_2 dialogVersion = (y0.w0_2) remembered;
            // Both inputs are keyed on the current version value. Picking another version, or
            // clearing it to null, replaces both with new empty states and drops the typed text.
            boolean versionChanged = composer.f((Integer) dialogVersion.getValue());
            Object rememberedPrimary = composer.P();
            if (versionChanged || rememberedPrimary == empty) {
                rememberedPrimary = y0.b_2.t("");
                composer.k0(rememberedPrimary);
            }
            y0.w0_2 primaryInput = (y0.w0_2) rememberedPrimary;
            boolean versionChanged2 = composer.f((Integer) dialogVersion.getValue());
            Object rememberedSecondary = composer.P();
            if (versionChanged2 || rememberedSecondary == empty) {
                rememberedSecondary = y0.b_2.t("");
                composer.k0(rememberedSecondary);
            }
            y0.w0_2 secondaryInput = (y0.w0_2) rememberedSecondary;
            // A vertical column with no spacing between children, aligned at the start.
            a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.g(0), k1.c_2.q, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            y0.k1_2 localMap = composer.l();
            k1.o companion2 = k1.o.a;
            k1.r_2 materialized = k1.a_2.c(companion2, composer);
            j2.i.a.getClass();
            j2.a0_2 factory = j2.h_2.b;
            composer.d0();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
            y0.b_2.y(localMap, j2.h_2.d, composer);
            j2.g_2 keyHashSetter = j2.h_2.f;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.S || !Intrinsics.areEqual(composer.P(), iHashCode)) {
                u.o0_2.f(iHashCode, composer, iHashCode, keyHashSetter);
            }
            y0.b_2.y(materialized, j2.h_2.c, composer);
            // Both branches open a replace group, so the shared end call after the if always
            // closes exactly one.
            if (z) {
                composer.a0(-229482560);
                // The seal button is enabled only while z2 is false.
                boolean z3 = !z2;
                k1.r_2 sealModifier = TestTagKt.testTag(companion2, "protected-recovery-seal");
                boolean sealChanged = composer.f(dialogVersion);
                Object sealAction = composer.P();
                // The click action is cached and rebuilt only when the dialogVersion state object
                // changes, so the button receives the same Action instance across recompositions.
                if (sealChanged || sealAction == empty) {
                    sealAction = new StateUpdateAction(6, dialogVersion);
                    composer.k0(sealAction);
                }
                v0.q2_2.h((w9.a_2) sealAction, sealModifier, z3, null, null, null, g1.j_2.d(1581716328, new ButtonLabelComposable(10, list2), composer), composer, 805306416, 504);
            } else {
                composer.a0(-233592974);
            }
            composer.p(false);
            if (i > 0) {
                composer.a0(-229353817);
                // Open is enabled only when both z2 and z are false, so the open button is
                // disabled while the seal button is shown.
                boolean z4 = !z2 && !z;
                k1.r_2 openModifier = TestTagKt.testTag(companion2, "protected-recovery-open");
                boolean openChanged = composer.f(dialogVersion);
                Object openAction = composer.P();
                if (openChanged || openAction == empty) {
                    openAction = new StateUpdateAction(7, dialogVersion);
                    composer.k0(openAction);
                }
                // Its label receives the label list and i.
                v0.q2_2.h((w9.a_2) openAction, openModifier, z4, null, null, null, g1.j_2.d(1940815775, new ButtonLabelContent(list2, i, 1), composer), composer, 805306416, 504);
            } else {
                composer.a0(-233592974);
            }
            composer.p(false);
            // end(true) closes the column node opened by startReusableNode, after both optional
            // buttons are emitted.
            composer.p(true);
            // The dialog is shown while a version is selected.
            Integer numValueOf = (Integer) dialogVersion.getValue();
            // A null version emits an empty group under its own key, so showing or hiding the
            // dialog swaps the group instead of misaligning remembered slots.
            if (numValueOf == null) {
                composer.a0(-472396010);
                composer.p(false);
            } else {
                composer.a0(-472396009);
                int iIntValue = numValueOf.intValue();
                // The dismiss handler captures all three states and is rebuilt when any of those
                // state objects changes.
                boolean dismissChanged = composer.f(primaryInput) | composer.f(secondaryInput) | composer.f(dialogVersion);
                Object dismissAction = composer.P();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new ResetStateAction(1, primaryInput, secondaryInput, dialogVersion);
                    composer.k0(dismissAction);
                }
                // The confirm content gets z2, both inputs, the version, onSeal, onRecover and the
                // labels. The header gets the version number iIntValue, and the body gets the
                // version number plus i, z2 and the three states.
                v0.q2_2.a((w9.a_2) dismissAction,
                        g1.j_2.d(-917382372,
                                new ProtectedRecoveryDialog(z2, primaryInput, secondaryInput, dialogVersion, iIntValue, onSeal, onRecover, list2),
                                composer), null, g1.j_2.d(-1887272870, new StateLabelLambda(primaryInput, secondaryInput, dialogVersion, list2, 2), composer),
                        g1.j_2.d(1437803928, new ListItemAction(iIntValue, list2), composer),
                        g1.j_2.d(952858679, new RecoveryPasswordScreen(iIntValue, list2, i, z2, primaryInput, secondaryInput, dialogVersion), composer), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 16276);
                composer.p(false);
            }
            // When the body ran, the restart scope is handed the Modifier companion; when the body
            // was skipped, it gets the caller's modifier back.
            modifier2 = companion2;
        } else {
            composer.V();
            modifier2 = modifier;
        }
        y0.p1_2 scope = composer.u();
        // When a scope is returned, its block reruns this function with the same arguments and the
        // original i2 flags on recomposition.
        if (scope != null) {
            scope.d = new ScreenLambda(language, z, i, z2, onSeal, onRecover, modifier2, i2);
        }
    }
}

/*
 * Supplies the account form's field keys and label tables per language, and draws the form through
 * AccountFormContent. AccountFormContent first folds each argument into a dirty bitmask and skips
 * the body when none is marked. Otherwise it picks the labels for appState.language, keeps four
 * holders across passes, and rebuilds the recovery effect and the dismiss handler only when their
 * inputs change. It passes all of these into v0.q2_2.a through slot lambdas, then attaches a
 * restart lambda that carries the original arguments.
 */
package app.board;

import app.json.DispatchTask;
import java.util.List;
import java.util.Map;

public abstract class AccountFormScreen {
    /**
     * There are twelve keys, and their order matches the first twelve entries of every label list
     * in translations.
     */
    public static final List fieldKeys = AccountProfile.fieldKeys;
    /** Language code to UI labels: the field labels in {@link #fieldKeys} order, then title, save, close, loading and error texts. */
    public static final Object translations;

    static {
        // There are eight language entries and every list holds 17 strings, so adding a key means
        // inserting a label at the same position in all eight lists.
        h9.j_2[] entries = new h9.j_2[8];
        List spanishLabels = i9.k_2.Q(new String[]{"Nombre visible", "Nombre", "Apellidos", "Teléfono (+34…)", "Dirección", "Dirección adicional", "Ciudad", "Código postal", "Región", "País (ES, MX…)", "Idioma", "Zona horaria", "Mi cuenta", "Guardar", "Cerrar", "Cargando…", "No se pudo completar. Revisa los datos y vuelve a intentarlo."});
        entries[0] = new h9.j_2("es", spanishLabels);
        List englishLabels = i9.k_2.Q(new String[]{"Display name", "First name", "Last name", "Phone (+1…)", "Address", "Address line 2", "City", "Postal code", "Region", "Country (US, GB…)", "Language", "Time zone", "My account", "Save", "Close", "Loading…", "Unable to complete. Check the details and try again."});
        entries[1] = new h9.j_2("en", englishLabels);
        List germanLabels = i9.k_2.Q(new String[]{"Anzeigename", "Vorname", "Nachname", "Telefon (+49…)", "Adresse", "Adresszusatz", "Stadt", "Postleitzahl", "Region", "Land (DE, AT…)", "Sprache", "Zeitzone", "Mein Konto", "Speichern", "Schließen", "Wird geladen…", "Vorgang fehlgeschlagen. Angaben prüfen und erneut versuchen."});
        entries[2] = new h9.j_2("de", germanLabels);
        List frenchLabels = i9.k_2.Q(new String[]{"Nom affiché", "Prénom", "Nom", "Téléphone (+33…)", "Adresse", "Complément d’adresse", "Ville", "Code postal", "Région", "Pays (FR, BE…)", "Langue", "Fuseau horaire", "Mon compte", "Enregistrer", "Fermer", "Chargement…", "Impossible de terminer. Vérifiez les données et réessayez."});
        entries[3] = new h9.j_2("fr", frenchLabels);
        List portugueseLabels = i9.k_2.Q(new String[]{"Nome visível", "Nome", "Apelidos", "Telefone (+351…)", "Morada", "Complemento da morada", "Cidade", "Código postal", "Região", "País (PT, BR…)", "Idioma", "Fuso horário", "A minha conta", "Guardar", "Fechar", "A carregar…", "Não foi possível concluir. Verifique os dados e tente novamente."});
        entries[4] = new h9.j_2("pt", portugueseLabels);
        List italianLabels = i9.k_2.Q(new String[]{"Nome visualizzato", "Nome", "Cognome", "Telefono (+39…)", "Indirizzo", "Indirizzo aggiuntivo", "Città", "Codice postale", "Regione", "Paese (IT, CH…)", "Lingua", "Fuso orario", "Il mio account", "Salva", "Chiudi", "Caricamento…", "Impossibile completare. Controlla i dati e riprova."});
        entries[5] = new h9.j_2("it", italianLabels);
        List japaneseLabels = i9.k_2.Q(new String[]{"表示名", "名", "姓", "電話番号（+81…）", "住所", "建物名など", "市区町村", "郵便番号", "都道府県", "国コード（JPなど）", "言語", "タイムゾーン", "マイアカウント", "保存", "閉じる", "読み込み中…", "完了できませんでした。入力内容を確認して再試行してください。"});
        entries[6] = new h9.j_2("ja", japaneseLabels);
        List koreanLabels = i9.k_2.Q(new String[]{"표시 이름", "이름", "성", "전화번호 (+82…)", "주소", "상세 주소", "도시", "우편번호", "지역", "국가 코드 (KR 등)", "언어", "시간대", "내 계정", "저장", "닫기", "불러오는 중…", "완료할 수 없습니다. 입력 내용을 확인하고 다시 시도하세요."});
        entries[7] = new h9.j_2("ko", koreanLabels);
        translations = i9.w_2.y(entries);
    }

    public static final void AccountFormContent(AppState appState, w9.a_2 retry, w9.e_2 save, w9.a_2 close, y0.r_2 composer, int changed) {
        x9.j_2.e(appState, "state");
        x9.j_2.e(retry, "retry");
        x9.j_2.e(save, "save");
        x9.j_2.e(close, "close");
        composer.b0(1201190313);
        // Each argument adds one of two bit values, depending on composer.h for that argument:
        // appState adds 4 or 2, retry 32 or 16, save 256 or 128, and close 2048 or 1024.
        int dirty = (composer.h(appState) ? 4 : 2) | changed | (composer.h(retry) ? 32 : 16) | (composer.h(save) ? 256 : 128) | (composer.h(close) ? 2048 : 1024);
        // 1171 covers bit 1 and the lower bit of each pair, and the second argument is false only
        // when dirty & 1171 equals 1170. For example, all four h calls false with changed 0 gives
        // 2 | 16 | 128 | 1024 = 1170, while h(save) true gives 1042.
        if (composer.S(dirty & 1, (dirty & 1171) != 1170)) {
            Object labelMap = translations;
            // Unknown languages fall back to Spanish.
            List strings = (List) ((Map) labelMap).get(appState.language);
            if (strings == null) {
                strings = (List) i9.w_2.u("es", (Map) labelMap);
            }
            AccountProfile accountProfile = appState.accountProfile;
            // Each holder is created with y0.b_2.t and handed to k0 only when the read returns the
            // empty marker. The reads are cast back to y0.w0_2, so their count and order must stay
            // the same on every pass.
            Object remembered = composer.P();
            y0.s0_2 empty = y0.n_2.a;
            if (remembered == empty) {
                remembered = y0.b_2.t(null);
                composer.k0(remembered);
            }
            y0.w0_2 profileState = (y0.w0_2) remembered;
            Object remembered2 = composer.P();
            if (remembered2 == empty) {
                remembered2 = y0.b_2.t(i9.t_2.e);
                composer.k0(remembered2);
            }
            y0.w0_2 fieldValuesState = (y0.w0_2) remembered2;
            Object remembered3 = composer.P();
            if (remembered3 == empty) {
                remembered3 = y0.b_2.t(Boolean.FALSE);
                composer.k0(remembered3);
            }
            y0.w0_2 loadedState = (y0.w0_2) remembered3;
            Object remembered4 = composer.P();
            if (remembered4 == empty) {
                remembered4 = y0.b_2.t(Boolean.FALSE);
                composer.k0(remembered4);
            }
            y0.w0_2 busyState = (y0.w0_2) remembered4;
            Boolean profileSaved = appState.profileSaved;
            Boolean profileLoading = appState.profileBusy;
            boolean stateChanged = composer.h(appState);
            // 7168 masks the three bits of close. closeBits equals 2048 only when the higher close
            // bit is set and the other two are clear, as with h(close) true and changed 0.
            int closeBits = dirty & 7168;
            boolean effectChanged = stateChanged | (closeBits == 2048) | composer.h(accountProfile);
            Object effect = composer.P();
            // The coroutine is rebuilt when appState, close or accountProfile is flagged, and
            // otherwise the stored one is reused.
            if (effectChanged || effect == empty) {
                effect = new RecoveryCoroutine(appState, close, accountProfile, loadedState, profileState, fieldValuesState, (kotlin.coroutines.Continuation) null);
                composer.k0(effect);
            }
            y0.b_2.e(accountProfile, profileSaved, profileLoading, (w9.e_2) effect, composer);
            boolean dismissChanged = composer.h(appState) | (closeBits == 2048);
            Object onDismiss = composer.P();
            // The dismiss handler follows the same rule but is keyed only on appState and close.
            if (dismissChanged || onDismiss == empty) {
                onDismiss = new DispatchTask(8, appState, close);
                composer.k0(onDismiss);
            }
            // strings feeds all four slot lambdas, while busyState reaches only
            // ProfileSectionLambda.
            v0.q2_2.a((w9.a_2) onDismiss, g1.j_2.d(834549745, new BoardSettingsScreen(appState, retry, save, profileState, fieldValuesState, loadedState, strings), composer), null, g1.j_2.d(678569203, new ScreenContentLambda(close, strings, appState, 1), composer), g1.j_2.d(522588661, new StringResourceLambda(3, strings), composer), g1.j_2.d(444598390, new ProfileSectionLambda(appState, strings, profileState, fieldValuesState, busyState, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 16276);
        } else {
            composer.V();
        }
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            // The restart lambda receives the caller's changed value, not dirty.
            scope.d = new AccountFormRestartLambda(appState, retry, save, close, changed);
        }
    }
}

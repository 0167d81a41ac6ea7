/*
 * Holds the localized texts for the nickname dialog and renders that dialog as a composable.
 * NicknameSection reads the nickname from the profile JSON and keeps a remembered text state and a
 * remembered AudioManager callback keyed on it. It passes four content lambdas to v0.q2_2.a, and
 * those lambdas look up their texts by language and index. When the composer reports nothing
 * changed, the body is skipped. In every case it registers a SwitchBoundComposable holding the
 * original arguments as the restart callback.
 */
package app.board;

import java.util.List;
import java.util.Map;
import app.common.AudioManager;

public abstract class NicknameScreens {
    // Dialog texts per language: title, claim button, hint, close button, open profile button
    public static final Object translations = i9.w_2.y(new h9.j_2[]{new h9.j_2("es", i9.k_2.Q(new String[]{"Nickname único", "Reservar nickname", "Tu nombre público: 3–24 letras, números o _. Empieza por una letra. Todavía no se puede cambiar.", "Cerrar", "Abrir mi perfil público"})), new h9.j_2("en", i9.k_2.Q(new String[]{"Unique nickname", "Reserve nickname", "Your public name: 3–24 letters, numbers or _. Start with a letter. It cannot be changed yet.", "Close", "Open my public profile"})), new h9.j_2("de", i9.k_2.Q(new String[]{"Eindeutiger Nutzername", "Namen reservieren", "Öffentlicher Name: 3–24 Buchstaben, Zahlen oder _. Mit Buchstaben beginnen. Noch nicht änderbar.", "Schließen", "Mein öffentliches Profil öffnen"})), new h9.j_2("fr", i9.k_2.Q(new String[]{"Identifiant unique", "Réserver l’identifiant", "Nom public : 3–24 lettres, chiffres ou _. Commencer par une lettre. Pas encore modifiable.", "Fermer", "Ouvrir mon profil public"})), new h9.j_2("pt", i9.k_2.Q(new String[]{"Nome de utilizador único", "Reservar nome", "Nome público: 3–24 letras, números ou _. Começa por uma letra. Ainda não pode ser alterado.", "Fechar", "Abrir o meu perfil público"})), new h9.j_2("it", i9.k_2.Q(new String[]{"Nome utente univoco", "Riserva nome", "Nome pubblico: 3–24 lettere, numeri o _. Inizia con una lettera. Non è ancora modificabile.", "Chiudi", "Apri il mio profilo pubblico"})), new h9.j_2("ja", i9.k_2.Q(new String[]{"固有のユーザー名", "名前を予約", "公開名：半角英字で始まる3〜24文字の英数字または_。まだ変更できません。", "閉じる", "公開プロフィールを開く"})), new h9.j_2("ko", i9.k_2.Q(new String[]{"고유 사용자 이름", "이름 예약", "공개 이름: 영문자로 시작하는 3~24자의 영문자, 숫자 또는 _. 아직 변경할 수 없습니다.", "닫기", "내 공개 프로필 열기"}))});

    /**
     * Unknown languages fall back to the English list. The index follows the order in the
     * translations comment, so 0 is the title and 4 is the open-profile text. An index outside
     * 0..4 makes List.get throw IndexOutOfBoundsException.
     */
    public static final String localizedString(String language, int index) {
        x9.j_2.e(language, "language");
        Object translations = NicknameScreens.translations;
        List values = (List) ((Map) translations).get(language);
        if (values == null) {
            values = (List) i9.w_2.u("en", (Map) translations);
        }
        return (String) values.get(index);
    }

    public static final void NicknameSection(String language, kotlinx.serialization.json.JsonObject profile, boolean enabled, String playerId, w9.c_2 onClaim, w9.a_2 onClose, y0.r_2 composer, int changed) {
        x9.j_2.e(language, "language");
        x9.j_2.e(onClaim, "onClaim");
        x9.j_2.e(onClose, "onClose");
        composer.b0(-731818449);
        // Each parameter gets its own slot with two possible bits: the upper one when the composer
        // reports the value changed, the lower one otherwise. For example, language uses 4 or 2
        // and onClose uses 131072 or 65536.
        int realChanged = changed
                | (composer.f(language) ? 4 : 2)
                | (composer.h(profile) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128)
                | (composer.f(playerId) ? 2048 : 1024)
                | (composer.h(onClaim) ? 16384 : 8192)
                | (composer.h(onClose) ? 131072 : 65536);
        // 74898 is the sum of all six lower bits (2+16+128+1024+8192+65536). The second argument
        // is therefore false only when every parameter is unchanged and bit 0 of realChanged is
        // clear, and then the body is skipped through V.
        if (composer.S(realChanged & 1, (realChanged & 74899) != 74898)) {
            // A missing key leaves nickname null, and a primitive that is a za.w_2 instance is
            // also treated as no nickname.
            kotlinx.serialization.json.JsonElement jsonElement = (kotlinx.serialization.json.JsonElement) profile.get("nickname");
            String nickname = null;
            if (jsonElement != null) {
                kotlinx.serialization.json.JsonPrimitive primitive = za.n_2.l(jsonElement);
                if (!(primitive instanceof kotlinx.serialization.json.JsonNull)) {
                    nickname = primitive.getContent();
                }
            }
            boolean nicknameChanged = composer.f(nickname);
            Object card = composer.P();
            y0.s0_2 empty = y0.n_2.a;
            // The text state is recreated from an empty string whenever the nickname differs from
            // the previous composition, so any value held in it is dropped when the nickname
            // changes.
            if (nicknameChanged || card == empty) {
                card = y0.b_2.t("");
                composer.k0(card);
            }
            y0.w0_2 state = (y0.w0_2) card;
            k2.w0_2 ambient = (k2.w0_2) composer.j(k2.k1_2.r);
            // Masking with 0x70000 isolates the onClose slot, and equality with 131072 means its
            // changed bit is set. The AudioManager is therefore rebuilt when either the nickname
            // or onClose changes.
            boolean dismissChanged = composer.f(nickname) | (realChanged & 0x70000) == 131072;
            Object obj = composer.P();
            if (dismissChanged || obj == empty) {
                obj = new AudioManager(10, nickname, onClose);
                composer.k0(obj);
            }
            // The same text state goes into both the claim button content and the body content, so
            // both read and write one shared value.
            v0.q2_2.a((w9.a_2) obj, g1.j_2.d(1025773687, new ClaimButtonContent(nickname, enabled, onClaim, state, language), composer), null,
                    g1.j_2.d(1411636089, new ContentLambda(nickname, onClose, language, 1), composer),
                    g1.j_2.d(1797498491, new StringContent(language, 2), composer),
                    g1.j_2.d(1990429692, new ProfileSectionLambda(language, playerId, nickname, ambient, state, 3), composer), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772592, 16276);
        } else {
            composer.V();
        }
        y0.p1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The restart lambda gets the caller's changed value, not realChanged, so the next run
            // recomputes the slots itself.
            endRestartGroup.d = new SwitchBoundComposable(language, profile, enabled, playerId, onClaim, onClose, changed);
        }
    }
}

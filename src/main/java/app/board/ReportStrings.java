/*
 * Holds the labels for blocking users and reporting content in eight languages, as a map from
 * language code to a ten-entry list; getString picks one entry by position. A language with no
 * entry falls back to the English list, so callers can pass any code.
 */
package app.board;

import java.util.List;
import java.util.Map;

public abstract class ReportStrings {
    /**
     * Every list must keep the same order, from position 0 for blocking a user through 9 for the
     * report confirmation, because getString looks entries up by index alone. A new language needs
     * all ten entries.
     */
    public static final Object strings = i9.w_2.y(new h9.j_2("es", i9.k_2.Q(new String[]{"Bloquear usuario", "Desbloquear", "Usuarios bloqueados", 
         "Sin usuarios bloqueados", "Denunciar contenido", "Acoso o abuso", "Contenido ilegal", "Spam", 
         "Otro motivo", "Denuncia registrada"})), new h9.j_2("en", i9.k_2.Q(new String[]{"Block user", "Unblock", "Blocked users", 
         "No blocked users", "Report content", "Harassment or abuse", "Illegal content", "Spam", 
         "Other reason", "Report received"})), new h9.j_2("de", i9.k_2.Q(new String[]{"Nutzer blockieren", "Entsperren", "Blockierte Nutzer", 
         "Keine blockierten Nutzer", "Inhalt melden", "Belästigung oder Missbrauch", 
         "Illegale Inhalte", "Spam", "Anderer Grund", "Meldung eingegangen"})), 
         new h9.j_2("fr", i9.k_2.Q(new String[]{"Bloquer l’utilisateur", "Débloquer", "Utilisateurs bloqués", 
         "Aucun utilisateur bloqué", "Signaler le contenu", "Harcèlement ou abus", 
         "Contenu illégal", "Spam", "Autre motif", "Signalement reçu"})), 
         new h9.j_2("pt", i9.k_2.Q(new String[]{"Bloquear utilizador", "Desbloquear", "Utilizadores bloqueados", 
         "Sem utilizadores bloqueados", "Denunciar conteúdo", "Assédio ou abuso", 
         "Conteúdo ilegal", "Spam", "Outro motivo", "Denúncia recebida"})), new h9.j_2("it", i9.k_2.Q(new String[]{"Blocca utente", "Sblocca", "Utenti bloccati", 
         "Nessun utente bloccato", "Segnala contenuto", "Molestie o abusi", 
         "Contenuto illegale", "Spam", "Altro motivo", "Segnalazione ricevuta"})), new h9.j_2("ja", i9.k_2.Q(new String[]{"ユーザーをブロック", "解除", "ブロックしたユーザー", 
         "ブロックしたユーザーはいません", "コンテンツを報告", "嫌がらせ・虐待", "違法なコンテンツ", 
         "スパム", "その他", "報告を受け付けました"})), new h9.j_2("ko", i9.k_2.Q(new String[]{"사용자 차단", "차단 해제", "차단한 사용자", "차단한 사용자가 없습니다", 
         "콘텐츠 신고", "괴롭힘 또는 학대", "불법 콘텐츠", "스팸", 
         "기타 사유", "신고 접수됨"})));

    /** Returns the string at {@code index} for {@code language}, falling back to English. */
    public static final String getString(String language, int index) {
        x9.j_2.e(language, "language");
        Object strings = ReportStrings.strings;
        List list = (List) ((Map) strings).get(language);
        // Example: getString("nl", 3) finds no Dutch list and returns "No blocked users". An index
        // outside 0 to 9 makes List.get throw IndexOutOfBoundsException.
        return (String) (list == null ? (List) i9.w_2.u("en", (Map) strings) : list).get(index);
    }
}

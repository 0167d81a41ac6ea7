/*
 * Turns a language code and a message code into user-facing text in eight languages (es, en, de,
 * fr, pt, it, ja, ko). The texts sit in static tables of three kinds: a positional list of status
 * strings per language, single-string tables keyed by language, and a two-level table keyed first
 * by message code and then by language. getMessage switches on the code and does one of three
 * things: reads one of these tables, builds a nickname table inline, or passes a resource key to
 * StringResources.c. getStatusMessage is the shared reader for the positional status list. When a
 * language has no entry, each lookup turns instead to the value of i9.w_2.u called with a fixed
 * language code and the same table.
 */
package app.board;

import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so it cannot be instantiated, and every member is static, so callers reach
 * everything through the class name. The tables are built once during class initialization, in the
 * order the fields appear, before any call to getMessage or getStatusMessage can run.
 */
public abstract class LocalizedMessages {

    /**
     * Each language maps to eleven strings whose meaning comes only from their position. 0 is
     * saved to cloud, 1 unsaved changes, 2 the generic could-not-complete failure, 3 the password
     * prompt for a protected note, 4 recording in progress, 5 audio saved to cloud, 6 copy, 7 sign
     * out, 8 import, 9 keep my text and 10 use server version. Because getMessage and
     * getStatusMessage address them by number, a new language must list all eleven in this exact
     * order. Inserting a string in the middle would shift every later index used below.
     */
    public static final Map<String, List<String>> savedStatusMessages =
            i9.w_2.y(
                    new h9.j_2("es", i9.k_2.Q("Guardado en la nube","Cambios sin guardar","No se pudo completar. Comprueba la conexión e inténtalo de nuevo.","Introduce la contraseña para guardar esta nota protegida.","Grabando: pulsa de nuevo para detener.","Audio guardado en la nube","Copiar","Cerrar sesión","Importar","Conservar mi texto","Usar versión del servidor")),
                    new h9.j_2("en", i9.k_2.Q("Saved to cloud","Unsaved changes","Could not complete. Check your connection and try again.","Enter your password to save this protected note.","Recording: tap again to stop.","Audio saved to cloud","Copy","Sign out","Import","Keep my text","Use server version")),
                    new h9.j_2("de", i9.k_2.Q("In der Cloud gespeichert","Ungespeicherte Änderungen","Vorgang fehlgeschlagen. Verbindung prüfen und erneut versuchen.","Passwort zum Speichern der geschützten Notiz eingeben.","Aufnahme: erneut tippen zum Stoppen.","Audio in der Cloud gespeichert","Kopieren","Abmelden","Importieren","Meinen Text behalten","Serverversion verwenden")),
                    new h9.j_2("fr", i9.k_2.Q("Enregistré dans le cloud","Modifications non enregistrées","Échec. Vérifiez la connexion et réessayez.","Saisissez le mot de passe pour enregistrer cette note protégée.","Enregistrement : appuyez à nouveau pour arrêter.","Audio enregistré dans le cloud","Copier","Déconnexion","Importer","Garder mon texte","Utiliser la version du serveur")),
                    new h9.j_2("pt", i9.k_2.Q("Guardado na nuvem","Alterações por guardar","Falha. Verifique a ligação e tente novamente.","Introduza a palavra-passe para guardar esta nota protegida.","A gravar: toque novamente para parar.","Áudio guardado na nuvem","Copiar","Sair","Importar","Manter o meu texto","Usar versão do servidor")),
                    new h9.j_2("it", i9.k_2.Q("Salvato nel cloud","Modifiche non salvate","Operazione fallita. Verifica la connessione e riprova.","Inserisci la password per salvare la nota protetta.","Registrazione: tocca di nuovo per fermare.","Audio salvato nel cloud","Copia","Esci","Importa","Mantieni il mio testo","Usa versione del server")),
                    new h9.j_2("ja", i9.k_2.Q("クラウドに保存済み","未保存の変更","接続を確認して再試行してください。","保護されたノートを保存するにはパスワードを入力してください。","録音中：もう一度タップして停止。","音声をクラウドに保存しました","コピー","ログアウト","インポート","自分のテキストを保持","サーバー版を使用")),
                    new h9.j_2("ko", i9.k_2.Q("클라우드에 저장됨","저장되지 않은 변경","연결을 확인하고 다시 시도하세요.","보호된 메모를 저장하려면 비밀번호를 입력하세요.","녹음 중: 다시 누르면 중지합니다.","클라우드에 오디오 저장됨","복사","로그아웃","가져오기","내 텍스트 유지","서버 버전 사용")))
    ;

    /**
     * One text per language for the PUBLIC_RECOVERY_PENDING code. getMessage reads this table
     * directly and does not look it up through errorCodeMessages. A new language therefore has to
     * be added here separately as well.
     */
    public static final Map<String, String> publicRecoveryMessages =
            i9.w_2.y(
                    new h9.j_2("es", "No se ha cambiado de cuenta. Termina la operación o guarda el borrador de la pizarra pública e inténtalo de nuevo."),
                    new h9.j_2("en", "Your account has not changed. Finish the operation or save the public board draft, then try again."),
                    new h9.j_2("de", "Das Konto wurde nicht gewechselt. Schließe den Vorgang ab oder speichere den Entwurf der öffentlichen Pinnwand und versuche es erneut."),
                    new h9.j_2("fr", "Le compte n’a pas changé. Terminez l’opération ou enregistrez le brouillon du tableau public, puis réessayez."),
                    new h9.j_2("pt", "A conta não foi alterada. Termine a operação ou guarde o rascunho do quadro público e tente novamente."),
                    new h9.j_2("it", "L’account non è cambiato. Termina l’operazione o salva la bozza della bacheca pubblica e riprova."),
                    new h9.j_2("ja", "アカウントは変更されていません。操作を完了するか公開ボードの下書きを保存してから、もう一度お試しください。"),
                    new h9.j_2("ko", "계정이 변경되지 않았습니다. 작업을 마치거나 공개 보드 초안을 저장한 후 다시 시도하세요."))
    ;

    /**
     * One text per language for the PASSWORD_TOO_SHORT code. The minimum of 8 characters exists
     * only inside these strings and nothing in this class checks a password length. If the real
     * limit changes, all eight sentences must be edited by hand to match.
     */
    public static final Map<String, String> passwordTooShortMessages =
            i9.w_2.y(
                    new h9.j_2("es", "La contraseña debe tener al menos 8 caracteres"),
                    new h9.j_2("en", "The password must have at least 8 characters"),
                    new h9.j_2("de", "Das Passwort muss mindestens 8 Zeichen haben"),
                    new h9.j_2("fr", "Le mot de passe doit contenir au moins 8 caractères"),
                    new h9.j_2("pt", "A palavra-passe deve ter pelo menos 8 caracteres"),
                    new h9.j_2("it", "La password deve contenere almeno 8 caratteri"),
                    new h9.j_2("ja", "パスワードは8文字以上にしてください"),
                    new h9.j_2("ko", "비밀번호는 8자 이상이어야 합니다"))
    ;

    /**
     * Two-level table: the outer key is the message code exactly as passed to getMessage, and the
     * inner key is the language. Some codes here have no switch case of their own, such as
     * DRAFT_RECOVERY_FAILED and PASSWORD_TOO_LONG. They are still reached because the default
     * branch looks the code up in this table. A new code can therefore be supported by adding an
     * entry here alone. Matching is by string equality, so the code's case and spelling must be
     * exact.
     */
    public static final Map<String, Map<String, String>> errorCodeMessages =
            i9.w_2.y(
                    new h9.j_2("PROTECTED_RECOVERY_PENDING", i9.w_2.y(
                    new h9.j_2("es", "La nota protegida cambió. Tu edición está solo en la memoria de la aplicación y puede perderse si se cierra."),
                    new h9.j_2("en", "The protected note changed. Your edit is only in app memory and may be lost if the app closes."),
                    new h9.j_2("de", "Die geschützte Notiz wurde geändert. Deine Änderung ist nur im App-Speicher und kann beim Schließen verloren gehen."),
                    new h9.j_2("fr", "La note protégée a changé. Votre modification reste en mémoire et peut être perdue si l’application se ferme."),
                    new h9.j_2("pt", "A nota protegida mudou. A edição está apenas na memória da aplicação e pode perder-se ao fechá-la."),
                    new h9.j_2("it", "La nota protetta è cambiata. La modifica è solo nella memoria dell’app e può andare persa alla chiusura."),
                    new h9.j_2("ja", "保護されたノートが変更されました。編集内容はアプリのメモリ内だけにあり、終了すると失われる可能性があります。"),
                    new h9.j_2("ko", "보호된 메모가 변경되었습니다. 수정 내용은 앱 메모리에만 있어 앱이 종료되면 사라질 수 있습니다."))),
                    new h9.j_2("DRAFT_RECOVERED_DEVICE", i9.w_2.y(
                    new h9.j_2("es", "Borrador recuperado en este dispositivo."),
                    new h9.j_2("en", "Draft recovered on this device."),
                    new h9.j_2("de", "Entwurf auf diesem Gerät wiederhergestellt."),
                    new h9.j_2("fr", "Brouillon récupéré sur cet appareil."),
                    new h9.j_2("pt", "Rascunho recuperado neste dispositivo."),
                    new h9.j_2("it", "Bozza recuperata su questo dispositivo."),
                    new h9.j_2("ja", "この端末の下書きを復元しました。"),
                    new h9.j_2("ko", "이 기기의 초안을 복구했습니다."))),
                    new h9.j_2("DRAFT_RECOVERY_FAILED", i9.w_2.y(
                    new h9.j_2("es", "No se pudo acceder a la copia local del borrador. Conserva la nota abierta y prueba a guardar antes de salir."),
                    new h9.j_2("en", "The local draft copy could not be accessed. Keep the note open and try saving before leaving."),
                    new h9.j_2("de", "Die lokale Entwurfskopie ist nicht verfügbar. Lass die Notiz offen und speichere vor dem Verlassen."),
                    new h9.j_2("fr", "La copie locale du brouillon est inaccessible. Gardez la note ouverte et essayez de l’enregistrer avant de quitter."),
                    new h9.j_2("pt", "Não foi possível aceder à cópia local. Mantém a nota aberta e tenta guardar antes de sair."),
                    new h9.j_2("it", "Impossibile accedere alla copia locale. Tieni aperta la nota e prova a salvare prima di uscire."),
                    new h9.j_2("ja", "下書きのローカルコピーにアクセスできません。ノートを開いたまま、終了前に保存してください。"),
                    new h9.j_2("ko", "로컬 초안에 접근할 수 없습니다. 메모를 열어 둔 채 나가기 전에 저장해 보세요."))),
                    new h9.j_2("BOARD_ACCESS_LOST", i9.w_2.y(
                    new h9.j_2("es", "No tienes acceso para guardar en esta pizarra. Tu borrador sigue aquí; comprueba la cuenta y los permisos antes de salir."),
                    new h9.j_2("en", "You cannot save to this board. Your draft is still here; check your account and permissions before leaving."),
                    new h9.j_2("de", "Du kannst in diesem Board nicht speichern. Dein Entwurf bleibt hier. Prüfe Konto und Berechtigungen vor dem Verlassen."),
                    new h9.j_2("fr", "Vous ne pouvez pas enregistrer dans ce tableau. Votre brouillon reste ici ; vérifiez le compte et les autorisations avant de quitter."),
                    new h9.j_2("pt", "Não podes guardar neste quadro. O rascunho continua aqui; verifica a conta e as permissões antes de sair."),
                    new h9.j_2("it", "Non puoi salvare in questa bacheca. La bozza resta qui; controlla account e permessi prima di uscire."),
                    new h9.j_2("ja", "このボードには保存できません。下書きはここに残っています。終了前にアカウントと権限を確認してください。"),
                    new h9.j_2("ko", "이 보드에 저장할 수 없습니다. 초안은 여기에 남아 있습니다. 나가기 전에 계정과 권한을 확인하세요."))),
                    new h9.j_2("SUPPORT_APP_UNAVAILABLE", i9.w_2.y(
                    new h9.j_2("es", "No hay una aplicación de correo disponible. Escribe a info@support.example."),
                    new h9.j_2("en", "No email app is available. Contact info@support.example."),
                    new h9.j_2("de", "Keine E-Mail-App verfügbar. Kontakt: info@support.example."),
                    new h9.j_2("fr", "Aucune application de messagerie disponible. Contact : info@support.example."),
                    new h9.j_2("pt", "Não há aplicação de email disponível. Contacto: info@support.example."),
                    new h9.j_2("it", "Nessuna app email disponibile. Contatto: info@support.example."),
                    new h9.j_2("ja", "メールアプリがありません。info@support.example にお問い合わせください。"),
                    new h9.j_2("ko", "이메일 앱을 사용할 수 없습니다. info@support.example으로 문의하세요."))),
                    new h9.j_2("PUBLIC_PAGE_APP_UNAVAILABLE", i9.w_2.y(
                    new h9.j_2("es", "No hay navegador disponible. Puedes seguir leyendo este documento aquí."),
                    new h9.j_2("en", "No browser is available. You can keep reading this document here."),
                    new h9.j_2("de", "Kein Browser verfügbar. Du kannst das Dokument hier weiterlesen."),
                    new h9.j_2("fr", "Aucun navigateur disponible. Vous pouvez continuer à lire ici."),
                    new h9.j_2("pt", "Não há navegador disponível. Podes continuar a ler aqui."),
                    new h9.j_2("it", "Nessun browser disponibile. Puoi continuare a leggere qui."),
                    new h9.j_2("ja", "ブラウザがありません。この画面で引き続き読めます。"),
                    new h9.j_2("ko", "브라우저를 사용할 수 없습니다. 여기에서 계속 읽을 수 있습니다."))),
                    new h9.j_2("PROTECTION_TOO_LARGE", i9.w_2.y(
                    new h9.j_2("es", "La nota y sus adjuntos son demasiado grandes para cifrarlos. El límite de adjuntos es 10 MB."),
                    new h9.j_2("en", "The note and attachments are too large to encrypt. The attachment limit is 10 MB."),
                    new h9.j_2("de", "Notiz und Anhänge sind zu groß zum Verschlüsseln. Anhänge: maximal 10 MB."),
                    new h9.j_2("fr", "La note et les pièces jointes sont trop volumineuses pour le chiffrement. Limite : 10 Mo."),
                    new h9.j_2("pt", "A nota e os anexos são demasiado grandes para cifrar. Limite dos anexos: 10 MB."),
                    new h9.j_2("it", "Nota e allegati troppo grandi per la cifratura. Limite allegati: 10 MB."),
                    new h9.j_2("ja", "暗号化するノートと添付が大きすぎます。添付の上限は10 MBです。"),
                    new h9.j_2("ko", "암호화할 메모와 첨부 파일이 너무 큽니다. 첨부 한도는 10 MB입니다."))),
                    new h9.j_2("AUDIO_PERMISSION_REQUIRED", i9.w_2.y(
                    new h9.j_2("es", "Permite el acceso al micrófono para grabar audio."),
                    new h9.j_2("en", "Allow microphone access to record audio."),
                    new h9.j_2("de", "Erlaube den Mikrofonzugriff für Audioaufnahmen."),
                    new h9.j_2("fr", "Autorisez le microphone pour enregistrer."),
                    new h9.j_2("pt", "Permita o microfone para gravar áudio."),
                    new h9.j_2("it", "Consenti il microfono per registrare audio."),
                    new h9.j_2("ja", "録音するにはマイクを許可してください。"),
                    new h9.j_2("ko", "녹음하려면 마이크를 허용하세요."))),
                    new h9.j_2("AUDIO_TOO_SHORT", i9.w_2.y(
                    new h9.j_2("es", "La grabación era demasiado corta. Pulsa el micrófono para volver a grabar."),
                    new h9.j_2("en", "The recording was too short. Tap the microphone to try again."),
                    new h9.j_2("de", "Aufnahme zu kurz. Tippe zum erneuten Aufnehmen auf das Mikrofon."),
                    new h9.j_2("fr", "Enregistrement trop court. Touchez le microphone pour réessayer."),
                    new h9.j_2("pt", "Gravação demasiado curta. Toque no microfone para tentar novamente."),
                    new h9.j_2("it", "Registrazione troppo breve. Tocca il microfono per riprovare."),
                    new h9.j_2("ja", "録音が短すぎます。マイクをタップして再録音してください。"),
                    new h9.j_2("ko", "녹음이 너무 짧습니다. 마이크를 눌러 다시 녹음하세요."))),
                    new h9.j_2("FILE_APP_UNAVAILABLE", i9.w_2.y(
                    new h9.j_2("es", "No hay una aplicación instalada que pueda abrir este archivo."),
                    new h9.j_2("en", "No installed app can open this file."),
                    new h9.j_2("de", "Keine installierte App kann diese Datei öffnen."),
                    new h9.j_2("fr", "Aucune application installée ne peut ouvrir ce fichier."),
                    new h9.j_2("pt", "Nenhuma aplicação instalada pode abrir este ficheiro."),
                    new h9.j_2("it", "Nessuna app installata può aprire questo file."),
                    new h9.j_2("ja", "このファイルを開けるアプリがありません。"),
                    new h9.j_2("ko", "이 파일을 열 수 있는 앱이 설치되어 있지 않습니다."))),
                    new h9.j_2("PASSWORD_TOO_LONG", i9.w_2.y(
                    new h9.j_2("es", "La contraseña es demasiado larga."),
                    new h9.j_2("en", "The password is too long."),
                    new h9.j_2("de", "Das Passwort ist zu lang."),
                    new h9.j_2("fr", "Le mot de passe est trop long."),
                    new h9.j_2("pt", "A palavra-passe é demasiado longa."),
                    new h9.j_2("it", "La password è troppo lunga."),
                    new h9.j_2("ja", "パスワードが長すぎます。"),
                    new h9.j_2("ko", "비밀번호가 너무 깁니다."))),
                    new h9.j_2("EXPORT_TOO_LARGE", i9.w_2.y(
                    new h9.j_2("es", "La copia o exportación es demasiado grande. Reduce el contenido o divide la pizarra."),
                    new h9.j_2("en", "The copy or export is too large. Reduce the content or split the board."),
                    new h9.j_2("de", "Die Kopie oder der Export ist zu groß. Reduziere den Inhalt oder teile die Pinnwand."),
                    new h9.j_2("fr", "La copie ou l’export est trop volumineux. Réduisez le contenu ou divisez le tableau."),
                    new h9.j_2("pt", "A cópia ou exportação é demasiado grande. Reduz o conteúdo ou divide o quadro."),
                    new h9.j_2("it", "La copia o l’esportazione è troppo grande. Riduci il contenuto o dividi la bacheca."),
                    new h9.j_2("ja", "コピーまたは書き出しの内容が大きすぎます。内容を減らすか、ボードを分割してください。"),
                    new h9.j_2("ko", "복사 또는 내보내기 내용이 너무 큽니다. 내용을 줄이거나 보드를 나누세요."))),
                    new h9.j_2("EXPORT_FORBIDDEN", i9.w_2.y(
                    new h9.j_2("es", "No tienes permiso para exportar esta pizarra."),
                    new h9.j_2("en", "You do not have permission to export this board."),
                    new h9.j_2("de", "Du darfst diese Pinnwand nicht exportieren."),
                    new h9.j_2("fr", "Vous ne pouvez pas exporter ce tableau."),
                    new h9.j_2("pt", "Não tem permissão para exportar este quadro."),
                    new h9.j_2("it", "Non hai il permesso di esportare questa bacheca."),
                    new h9.j_2("ja", "このボードをエクスポートする権限がありません。"),
                    new h9.j_2("ko", "이 보드를 내보낼 권한이 없습니다."))),
                    new h9.j_2("EXPORT_FORBIDDEN_OR_PROTECTED", i9.w_2.y(
                    new h9.j_2("es", "No se puede exportar: faltan permisos o la nota está protegida."),
                    new h9.j_2("en", "Cannot export: permission is missing or the note is protected."),
                    new h9.j_2("de", "Export nicht möglich: fehlende Berechtigung oder geschützte Notiz."),
                    new h9.j_2("fr", "Export impossible : autorisation manquante ou note protégée."),
                    new h9.j_2("pt", "Não é possível exportar: falta permissão ou a nota está protegida."),
                    new h9.j_2("it", "Impossibile esportare: permesso mancante o nota protetta."),
                    new h9.j_2("ja", "権限がないかノートが保護されているため、エクスポートできません。"),
                    new h9.j_2("ko", "권한이 없거나 보호된 메모이므로 내보낼 수 없습니다."))),
                    new h9.j_2("INVALID_NOTE", i9.w_2.y(
                    new h9.j_2("es", "La nota no es válida."),
                    new h9.j_2("en", "The note is invalid."),
                    new h9.j_2("de", "Die Notiz ist ungültig."),
                    new h9.j_2("fr", "La note n’est pas valide."),
                    new h9.j_2("pt", "A nota não é válida."),
                    new h9.j_2("it", "La nota non è valida."),
                    new h9.j_2("ja", "ノートが無効です。"),
                    new h9.j_2("ko", "유효하지 않은 메모입니다."))),
                    new h9.j_2("INVALID_ENVELOPE", i9.w_2.y(
                    new h9.j_2("es", "Los datos cifrados de la nota no son válidos."),
                    new h9.j_2("en", "The note’s encrypted data is invalid."),
                    new h9.j_2("de", "Die verschlüsselten Notizdaten sind ungültig."),
                    new h9.j_2("fr", "Les données chiffrées de la note ne sont pas valides."),
                    new h9.j_2("pt", "Os dados cifrados da nota não são válidos."),
                    new h9.j_2("it", "I dati cifrati della nota non sono validi."),
                    new h9.j_2("ja", "ノートの暗号化データが無効です。"),
                    new h9.j_2("ko", "메모의 암호화된 데이터가 유효하지 않습니다."))))
    ;

    /**
     * Two positional strings per language. Index 0 is the note-no-longer-available text used for
     * NOTE_NOT_FOUND, and index 1 is the someone-else-is-editing text used for NOTE_LOCKED. Both
     * cases first pick the language's list and then index into it, so every language must keep
     * both entries in this order.
     */
    public static final Map<String, List<String>> noteMessages =
            i9.w_2.y(
                    new h9.j_2("es", i9.k_2.Q("Esta nota ya no está disponible. Actualiza la pizarra.","Otra persona está editando esta nota. Inténtalo de nuevo en unos instantes.")),
                    new h9.j_2("en", i9.k_2.Q("This note is no longer available. Refresh the board.","Someone else is editing this note. Try again shortly.")),
                    new h9.j_2("de", i9.k_2.Q("Diese Notiz ist nicht mehr verfügbar. Aktualisiere die Pinnwand.","Eine andere Person bearbeitet diese Notiz. Versuche es gleich erneut.")),
                    new h9.j_2("fr", i9.k_2.Q("Cette note n’est plus disponible. Actualisez le tableau.","Une autre personne modifie cette note. Réessayez dans un instant.")),
                    new h9.j_2("pt", i9.k_2.Q("Esta nota já não está disponível. Atualize o quadro.","Outra pessoa está a editar esta nota. Tente novamente dentro de instantes.")),
                    new h9.j_2("it", i9.k_2.Q("Questa nota non è più disponibile. Aggiorna la bacheca.","Un’altra persona sta modificando questa nota. Riprova tra poco.")),
                    new h9.j_2("ja", i9.k_2.Q("このノートは利用できなくなりました。ボードを更新してください。","別のユーザーがこのノートを編集中です。しばらくしてから再試行してください。")),
                    new h9.j_2("ko", i9.k_2.Q("이 메모는 더 이상 사용할 수 없습니다. 보드를 새로고침하세요.","다른 사용자가 이 메모를 편집 중입니다. 잠시 후 다시 시도하세요.")))
    ;

    /**
     * Resolves a message code to text for the given language. A null code makes the String switch
     * throw NullPointerException before any table is read. The language is never checked against a
     * list of known values: an unknown one such as "zh" simply misses in whichever table the case
     * reads and takes that table's fallback. A code matching no case goes to the default branch,
     * which tries errorCodeMessages and otherwise returns status index 2.
     */
    public static final String getMessage(String language, String code) {
        // Java rejects a repeated String case label at compile time, so each code can appear only
        // once. Several codes still share one text by pointing at the same resource key or status
        // index. For example, PLAY_SETUP_PENDING, PLAY_PURCHASE_FAILED, PLAY_PRODUCTS_UNAVAILABLE,
        // PLAY_UNAVAILABLE and PLAY_PRODUCT_NOT_FOUND all pass "playUnavailable".
        switch (code) {
            // The device-only saved status comes from StringResources.c under the key "local". It
            // does not come from the cloud-saved entry at status index 0.
            case "SAVED_DEVICE": return LocalizedStrings.localize(language, "local");
            // Status index 1 is the unsaved-changes text. SAVE_BEFORE_LEAVING on the next case
            // returns exactly the same string, so rewording one rewords both.
            case "UNSAVED": return getStatusMessage(language, 1);
            case "SAVE_BEFORE_LEAVING": return getStatusMessage(language, 1);
            // Status index 4, the recording prompt telling the user to tap again to stop.
            case "RECORDING": return getStatusMessage(language, 4);
            // Status index 3, the prompt asking for the password before a protected note is saved.
            case "PASSWORD_REQUIRED": return getStatusMessage(language, 3);
            // Status index 5, the audio-saved-to-cloud text. The device-only counterpart,
            // AUDIO_SAVED_DEVICE, passes the "audioLocal" resource key instead.
            case "AUDIO_UPLOADED": return getStatusMessage(language, 5);
            // Status index 0, the saved-to-cloud text.
            case "SAVED": return getStatusMessage(language, 0);
            case "PUBLIC_BOARD_LOAD_CANCELLED": return LocalizedStrings.localize(language, "publicBoardLoadCancelled");
            // Reads the table twice: once to test for null and once to return the value. For a
            // language missing from the table, e.g. "zh", the returned value is the result of
            // i9.w_2.u called with "en" and this table, cast to String.
            case "PASSWORD_TOO_SHORT": return passwordTooShortMessages.get(language) != null ? passwordTooShortMessages.get(language) : (String) i9.w_2.u("en", passwordTooShortMessages);
            case "OWNERSHIP_TRANSFER_IN_PROGRESS": return LocalizedStrings.localize(language, "transferInProgress");
            case "IMPORT_TARGET_CHANGED": return LocalizedStrings.localize(language, "importPending");
            case "EMAIL_SENT": return LocalizedStrings.localize(language, "emailSent");
            // INVALID_SHARE_LINK, BOARD_SHARE_UNAVAILABLE, SHARED_NOTE_UNAVAILABLE and
            // SHARED_FILE_UNAVAILABLE all pass the key "unavailable", so the user sees identical
            // text for each.
            case "INVALID_SHARE_LINK": return LocalizedStrings.localize(language, "unavailable");
            case "SHARE_REVOKED": return LocalizedStrings.localize(language, "revoked");
            case "INVITATION_PENDING": return LocalizedStrings.localize(language, "invitationPending");
            // Shares the "unavailable" key with the other share and shared-item codes.
            case "BOARD_SHARE_UNAVAILABLE": return LocalizedStrings.localize(language, "unavailable");
            case "AUDIO_SAVED_DEVICE": return LocalizedStrings.localize(language, "audioLocal");
            case "LINK_COPIED": return LocalizedStrings.localize(language, "linkCopied");
            // The braces scope the locals m and s to this case, so the same names can be reused in
            // later cases. A missing language returns the value of i9.w_2.u with "en" and this
            // table unchanged. No further check or status fallback is applied afterwards.
            case "PUBLIC_RECOVERY_PENDING": { Map<String, String> m=publicRecoveryMessages; String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            case "BOARD_FULL": return LocalizedStrings.localize(language, "full");
            // The full board whose notes a received note may replace (BoardRecoveryJob): the same text over the candidates.
            case "BOARD_FULL_REPLACE": return LocalizedStrings.localize(language, "full");
            case "UNLOCK_FAILED": return LocalizedStrings.localize(language, "unlockFailed");
            // This code, TEXT_ONLY_CLOUD and ACCOUNT_REQUIRED all pass the "accountRequired" key
            // and show the same text.
            case "SHARED_NOTE_SAVE_REQUIRES_PAID_PLAN": return LocalizedStrings.localize(language, "accountRequired");
            case "AUDIO_UPLOAD_PENDING": return LocalizedStrings.localize(language, "audioPending");
            case "ACCOUNT_PLAN_ACTIVE": return LocalizedStrings.localize(language, "activePlan");
            case "PLAY_PAYMENT_PENDING": return LocalizedStrings.localize(language, "playPending");
            case "PLAY_NOT_GRANTED": return LocalizedStrings.localize(language, "playNotGranted");
            case "TEXT_ONLY_CLOUD": return LocalizedStrings.localize(language, "accountRequired");
            // Shares "playUnavailable" with four other codes in this switch.
            case "PLAY_SETUP_PENDING": return LocalizedStrings.localize(language, "playUnavailable");
            case "ACCOUNT_REQUIRED": return LocalizedStrings.localize(language, "accountRequired");
            case "TRANSFER_RECIPIENT_CAPACITY_EXCEEDED": return LocalizedStrings.localize(language, "transferRecipientCapacity");
            case "PLAY_NO_PURCHASE": return LocalizedStrings.localize(language, "noPurchase");
            // A permission denial uses the "readOnly" resource key. The BOARD_ACCESS_LOST text in
            // errorCodeMessages belongs to a separate code.
            case "BOARD_PERMISSION_DENIED": return LocalizedStrings.localize(language, "readOnly");
            case "PLAY_PURCHASE_FAILED": return LocalizedStrings.localize(language, "playUnavailable");
            // An eight-language nickname table is built inline twice per call: once for the null
            // test and once to read the value. The whole expression is repeated for
            // INVALID_NICKNAME, NICKNAME_UNAVAILABLE and NICKNAME_ALREADY_SET. A wording change
            // must therefore be copied into eight places to keep the four codes and both copies in
            // step. A language absent from the table returns the English literal at the end of the
            // expression, not a table lookup.
            case "NICKNAME_RESERVED": return i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) != null ? (String) i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) : "Nickname unavailable or invalid. Try another.";
            case "PLAY_ACCOUNT_MISMATCH": return LocalizedStrings.localize(language, "playAccount");
            case "IMPORT_IN_PROGRESS": return LocalizedStrings.localize(language, "importBusy");
            // Same inline table and English literal fallback as NICKNAME_RESERVED, so both codes
            // show identical text.
            case "INVALID_NICKNAME": return i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) != null ? (String) i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) : "Nickname unavailable or invalid. Try another.";
            case "PLAY_PRODUCTS_UNAVAILABLE": return LocalizedStrings.localize(language, "playUnavailable");
            // Same lookup as the default branch would do for this code, with one difference. If
            // neither the language entry nor the value from i9.w_2.u with "en" gives text, the
            // null is returned as is rather than replaced by the generic failure status.
            case "FILE_APP_UNAVAILABLE": { Map<String, String> m=errorCodeMessages.get("FILE_APP_UNAVAILABLE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Takes the language's note list, or the list from i9.w_2.u with "en" when the
            // language is missing, then reads position 0. If the chosen list had no entries,
            // List.get would throw IndexOutOfBoundsException.
            case "NOTE_NOT_FOUND": { List<String> m=noteMessages.get(language); return (m!=null?m:(List<String>) i9.w_2.u("en", noteMessages)).get(0); }
            case "PLAY_MULTIPLE_PURCHASES": return LocalizedStrings.localize(language, "multiplePlans");
            case "PUSH_PENDING": return LocalizedStrings.localize(language, "pushPending");
            // errorCodeMessages also holds this code, so the default branch would find it too. The
            // explicit case is matched first, so the default path never runs for it.
            case "PROTECTED_RECOVERY_PENDING": { Map<String, String> m=errorCodeMessages.get("PROTECTED_RECOVERY_PENDING"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            case "PLAY_UNAVAILABLE": return LocalizedStrings.localize(language, "playUnavailable");
            case "PLAY_PRODUCT_NOT_FOUND": return LocalizedStrings.localize(language, "playUnavailable");
            case "IMPORT_FINISHING": return LocalizedStrings.localize(language, "importFinishing");
            // Explicit lookup of INVALID_NOTE in errorCodeMessages by language, with the same "en"
            // fallback call as the other table cases.
            case "INVALID_NOTE": { Map<String, String> m=errorCodeMessages.get("INVALID_NOTE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            case "SHARED_NOTE_UNAVAILABLE": return LocalizedStrings.localize(language, "unavailable");
            // Reads the BOARD_ACCESS_LOST entry. That text tells the user the draft is still
            // present, which is distinct from the "readOnly" key used for BOARD_PERMISSION_DENIED.
            case "BOARD_ACCESS_LOST": { Map<String, String> m=errorCodeMessages.get("BOARD_ACCESS_LOST"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Same inline nickname table as NICKNAME_RESERVED.
            case "NICKNAME_UNAVAILABLE": return i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) != null ? (String) i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) : "Nickname unavailable or invalid. Try another.";
            // Reads the PROTECTION_TOO_LARGE entry. The 10 MB figure in its texts is fixed wording
            // and is not compared with any size in this class.
            case "PROTECTION_TOO_LARGE": { Map<String, String> m=errorCodeMessages.get("PROTECTION_TOO_LARGE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Same inline nickname table as NICKNAME_RESERVED.
            case "NICKNAME_ALREADY_SET": return i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) != null ? (String) i9.w_2.y(new h9.j_2("es","Nickname no disponible o no válido. Prueba otro."),new h9.j_2("en","Nickname unavailable or invalid. Try another."),new h9.j_2("de","Nutzername nicht verfügbar oder ungültig. Bitte anderen wählen."),new h9.j_2("fr","Identifiant indisponible ou invalide. Essayez-en un autre."),new h9.j_2("pt","Nome indisponível ou inválido. Tenta outro."),new h9.j_2("it","Nome non disponibile o non valido. Provane un altro."),new h9.j_2("ja","ユーザー名を利用できないか無効です。別の名前をお試しください。"),new h9.j_2("ko","사용할 수 없거나 잘못된 이름입니다. 다른 이름을 입력하세요.")).get(language) : "Nickname unavailable or invalid. Try another.";
            // Reads the DRAFT_RECOVERED_DEVICE entry. Its sibling DRAFT_RECOVERY_FAILED has no
            // case and is served by the default branch.
            case "DRAFT_RECOVERED_DEVICE": { Map<String, String> m=errorCodeMessages.get("DRAFT_RECOVERED_DEVICE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Reads the SUPPORT_APP_UNAVAILABLE entry by language, with the "en" fallback call.
            case "SUPPORT_APP_UNAVAILABLE": { Map<String, String> m=errorCodeMessages.get("SUPPORT_APP_UNAVAILABLE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Reads the AUDIO_PERMISSION_REQUIRED entry by language, with the "en" fallback call.
            case "AUDIO_PERMISSION_REQUIRED": { Map<String, String> m=errorCodeMessages.get("AUDIO_PERMISSION_REQUIRED"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Position 1 of the chosen note list, the someone-else-is-editing text. A list holding
            // only one entry would make get throw IndexOutOfBoundsException here.
            case "NOTE_LOCKED": { List<String> m=noteMessages.get(language); return (m!=null?m:(List<String>) i9.w_2.u("en", noteMessages)).get(1); }
            // Reads the AUDIO_TOO_SHORT entry. No recording length is checked in this class; only
            // the text is supplied.
            case "AUDIO_TOO_SHORT": { Map<String, String> m=errorCodeMessages.get("AUDIO_TOO_SHORT"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Reads the EXPORT_TOO_LARGE entry by language, with the "en" fallback call.
            case "EXPORT_TOO_LARGE": { Map<String, String> m=errorCodeMessages.get("EXPORT_TOO_LARGE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // EXPORT_FORBIDDEN and EXPORT_FORBIDDEN_OR_PROTECTED are separate entries with
            // different wording. Each must be added to errorCodeMessages under its own exact key.
            case "EXPORT_FORBIDDEN": { Map<String, String> m=errorCodeMessages.get("EXPORT_FORBIDDEN"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            case "EXPORT_FORBIDDEN_OR_PROTECTED": { Map<String, String> m=errorCodeMessages.get("EXPORT_FORBIDDEN_OR_PROTECTED"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // Reads the INVALID_ENVELOPE entry, whose texts refer to the note's encrypted data.
            case "INVALID_ENVELOPE": { Map<String, String> m=errorCodeMessages.get("INVALID_ENVELOPE"); String s=m.get(language); return s!=null?s:(String) i9.w_2.u("en", m); }
            // The fourth code sharing the "unavailable" resource key.
            case "SHARED_FILE_UNAVAILABLE": return LocalizedStrings.localize(language, "unavailable");
            // The only case that returns a fixed empty string rather than looking anything up. A
            // caller receives zero-length text for this code and does not fall through to the
            // generic failure status.
            case "PLAY_CANCELLED": return "";
            // Any other code: look it up among the error messages, else the generic failure status
            default: { Map<String,String> m=errorCodeMessages.get(code); if(m!=null){ String s=m.get(language); if(s==null) s=(String) i9.w_2.u("en", m); if(s!=null) return s; } return getStatusMessage(language,2); }
        }
    }

    /**
     * Returns the string at the given position of the language's status list. Valid positions are
     * 0 to 10, because every list holds eleven strings. For example, language "fr" with index 4
     * gives the French recording prompt. Language "zh" with index 4 finds no list and returns
     * position 4 of the list obtained from i9.w_2.u with "en".
     */
    public static final String getStatusMessage(String language, int index) {
        // A null here means the language has no list at all, which sends control straight to the
        // fallback.
        List<String> messages = savedStatusMessages.get(language);
        if (messages != null) {
            // An index outside 0 to 10 makes List.get throw IndexOutOfBoundsException here. The
            // exception escapes the method, so the fallback is never reached for a bad index.
            String message = messages.get(index);
            // A null stored at that position would also fall through to the fallback rather than
            // being returned.
            if (message != null) return message;
        }
        // The cast treats the value of i9.w_2.u as a List of strings. Reading the same index from
        // it requires the fallback list to keep the same eleven-entry order as every other
        // language.
        return ((List<String>) i9.w_2.u("en", savedStatusMessages)).get(index);
    }
}

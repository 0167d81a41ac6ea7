/*
 * Holds interface texts in eight languages and turns a text key plus a language code into the text
 * to show; when it finds no text, it returns the key itself. A static block builds one shared
 * table when the class loads. Each entry couples an eight-item text collection with a key name,
 * and localize reads the result as a Map from key to list, picking the item at the language's
 * position in LanguageCodes.languages. ActionItem lays out an item from a text, a label and an
 * action, using the changed and defaults bit masks to decide which arguments are checked and which
 * become false, and registers ContentWrapper so the call can be repeated. drawStroke scales
 * fractional coordinates by the given width and height and packs each point into a long before
 * drawing.
 */
package app.board;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declared abstract and given only static members, so it cannot be created directly with new;
 * everything is reached through the static fields and methods.
 */
public abstract class LocalizedStrings {

    /**
     * Typed as Object, so every reader has to cast it: localize casts it to Map and each value to
     * List, and a table of any other shape would fail there with ClassCastException. It is final
     * and is assigned exactly once, at the end of the static block below.
     */
    public static final Object translations;

    static {
        // Lists of the same text in every supported language
        ArrayList<String> hours24 = new ArrayList<>(8);
        // Eight copies, one per language slot, so this list has the same length as every
        // eight-item text array below and localize can read any position from 0 to 7 in it.
        for (int i = 0; i < 8; i++) {
            // The same literal is added on every pass, so the item at each language position is
            // identical.
            hours24.add("24 h");
        }
        // Built the same way as hours24, with eight identical items; a change in the number of
        // languages means changing both loop bounds and every array below together.
        ArrayList<String> hours48 = new ArrayList<>(8);
        // The bound of 8 must stay equal to the length of the text arrays, or some language
        // positions would find no item here.
        for (int i = 0; i < 8; i++) {
            // Every item is the same text, so all language positions read the same value.
            hours48.add("48 h");
        }
        // Every text array below lists its eight items in one fixed order: Spanish, English,
        // German, French, Portuguese, Italian, Japanese, Korean. localize picks an item by the
        // language's position in LanguageCodes.languages, so that list has to follow the same
        // order, and position 0 is the Spanish text that any unlisted language receives. Each
        // entry passes h9.a_2.g a text collection and a key name; the arrays go through h5.s_2.C
        // first, while hours24 and hours48 are passed as they are. Every key name appears once in
        // this array.
        h9.j_2[] entries = {
                h9.a_2.g(h5.s_2.C(new String[]{"Suspender acceso", "Suspend access", "Zugriff aussetzen", "Suspendre l’accès", "Suspender acesso", "Sospendi accesso", "アクセスを一時停止", "접근 일시 중지"}), "suspendMember"),
                h9.a_2.g(h5.s_2.C(new String[]{"Reactivar acceso", "Restore access", "Zugriff reaktivieren", "Réactiver l’accès", "Reativar acesso", "Riattiva accesso", "アクセスを再開", "접근 재개"}), "reactivateMember"),
                h9.a_2.g(h5.s_2.C(new String[]{"Expulsar y banear", "Remove and ban", "Entfernen und verbannen", "Exclure et bannir", "Expulsar e banir", "Espelli e blocca", "退出・参加禁止", "추방 및 차단"}), "banMember"),
                h9.a_2.g(h5.s_2.C(new String[]{"Desbloquear acceso", "Unban", "Sperre aufheben", "Lever le bannissement", "Desbloquear acesso", "Sblocca accesso", "参加禁止を解除", "차단 해제"}), "unbanMember"),
                h9.a_2.g(h5.s_2.C(new String[]{
                        "¿Banear a esta persona? Perderá el acceso a la pizarra y se revocarán sus invitaciones.",
                        "Ban this person? Board access and their invitations will be revoked.",
                        "Diese Person verbannen? Board-Zugriff und Einladungen werden widerrufen.",
                        "Bannir cette personne ? Son accès et ses invitations seront révoqués.",
                        "Banir esta pessoa? O acesso e os convites serão revogados.",
                        "Bloccare questa persona? Accesso e inviti saranno revocati.",
                        "この人を参加禁止にしますか？アクセス権と招待が取り消されます。",
                        "이 사용자를 차단할까요? 보드 접근 권한과 초대가 취소됩니다."}), "banConfirm"),
                h9.a_2.g(h5.s_2.C(new String[]{"Permitir editar notas", "Allow editing notes", "Notizen bearbeiten erlauben", "Autoriser la modification des notes", "Permitir editar notas", "Consenti modifica delle note", "ノートの編集を許可", "노트 편집 허용"}), "canEditNotes"),
                h9.a_2.g(h5.s_2.C(new String[]{"Permitir exportar", "Allow export", "Export erlauben", "Autoriser l’exportation", "Permitir exportar", "Consenti esportazione", "エクスポートを許可", "내보내기 허용"}), "canExport"),
                h9.a_2.g(h5.s_2.C(new String[]{"Permitir invitar", "Allow invitations", "Einladungen erlauben", "Autoriser les invitations", "Permitir convites", "Consenti inviti", "招待を許可", "초대 허용"}), "canInvite"),
                h9.a_2.g(h5.s_2.C(new String[]{"Ya hay una transferencia en curso.", "A transfer is already in progress.", "Eine Übertragung läuft bereits.", "Un transfert est déjà en cours.", "Já existe uma transferência em curso.", "È già in corso un trasferimento.", "所有権の移行が進行中です。", "이미 이전이 진행 중입니다."}), "transferInProgress"),
                h9.a_2.g(h5.s_2.C(new String[]{"El destinatario no tiene suficiente espacio en la nube para recibir esta pizarra.", "The recipient does not have enough cloud space to receive this board.", "Der Empfänger hat nicht genügend Cloud-Speicherplatz, um dieses Board zu empfangen.", "Le destinataire ne dispose pas d’assez d’espace cloud pour recevoir ce tableau.", "O destinatário não tem espaço suficiente na nuvem para receber este quadro.", "Il destinatario non ha spazio cloud sufficiente per ricevere questa lavagna.", "受け取り側のクラウド空き容量が不足しているため、このボードを移行できません。", "수신자의 클라우드 저장 공간이 부족하여 이 보드를 이전할 수 없습니다."}), "transferRecipientCapacity"),
                h9.a_2.g(h5.s_2.C(new String[]{"Transferir propiedad", "Transfer ownership", "Eigentum übertragen", "Transférer la propriété", "Transferir propriedade", "Trasferisci proprietà", "所有権を移す", "소유권 이전"}), "transferOwnership"),
                h9.a_2.g(h5.s_2.C(new String[]{
                        "Conservarás el permiso de edición. Se revocarán los enlaces compartidos.",
                        "You can still edit the board. Shared links will be revoked.",
                        "Du kannst die Pinnwand weiterhin bearbeiten. Freigabelinks werden widerrufen.",
                        "Vous pourrez toujours modifier le tableau. Les liens partagés seront révoqués.",
                        "Você ainda poderá editar o quadro. Os links compartilhados serão revogados.",
                        "Potrai ancora modificare la bacheca. I link condivisi saranno revocati.",
                        "引き続き編集できます。共有リンクは無効になります。",
                        "계속 편집할 수 있습니다. 공유 링크는 취소됩니다."}), "transferOwnershipWarning"),
                h9.a_2.g(h5.s_2.C(new String[]{"Abandonar pizarra", "Leave board", "Board verlassen", "Quitter le tableau", "Abandonar quadro", "Lascia bacheca", "ボードから退出", "보드 나가기"}), "leaveBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{
                        "El perfil cambió en otro dispositivo. Tu edición sigue aquí. Revisa el perfil actualizado.",
                        "The profile changed on another device. Your edit is still here. Review the current profile.",
                        "Das Profil wurde auf einem anderen Gerät geändert. Deine Eingabe bleibt erhalten.",
                        "Le profil a changé sur un autre appareil. Votre saisie est conservée.",
                        "O perfil mudou noutro dispositivo. A sua edição continua aqui.",
                        "Il profilo è cambiato su un altro dispositivo. La modifica è ancora qui.",
                        "別の端末でプロフィールが変更されました。入力内容は残っています。",
                        "다른 기기에서 프로필이 변경되었습니다. 입력 내용이 유지됩니다."}), "profileConflict"),
                h9.a_2.g(h5.s_2.C(new String[]{"Editar perfil", "Edit profile", "Profil bearbeiten", "Modifier le profil", "Editar perfil", "Modifica profilo", "プロフィールを編集", "프로필 편집"}), "editProfile"),
                h9.a_2.g(h5.s_2.C(new String[]{"Elegir foto de perfil", "Choose profile photo", "Profilfoto auswählen", "Choisir une photo de profil", "Escolher foto de perfil", "Scegli foto del profilo", "プロフィール写真を選択", "프로필 사진 선택"}), "changePhoto"),
                h9.a_2.g(h5.s_2.C(new String[]{"Quitar foto", "Remove photo", "Foto entfernen", "Supprimer la photo", "Remover foto", "Rimuovi foto", "写真を削除", "사진 삭제"}), "removePhoto"),
                h9.a_2.g(h5.s_2.C(new String[]{"No se pudo actualizar la foto.", "Could not update the photo.", "Das Foto konnte nicht aktualisiert werden.", "Impossible de modifier la photo.", "Não foi possível atualizar a foto.", "Impossibile aggiornare la foto.", "写真を更新できませんでした。", "사진을 업데이트하지 못했습니다."}), "photoError"),
                h9.a_2.g(h5.s_2.C(new String[]{"Automático", "Automatic", "Automatisch", "Automatique", "Automático", "Automatico", "自動", "자동"}), "device-auto"),
                h9.a_2.g(h5.s_2.C(new String[]{"Móvil", "Phone", "Smartphone", "Téléphone", "Telemóvel", "Telefono", "スマートフォン", "휴대전화"}), "device-mobile"),
                h9.a_2.g(h5.s_2.C(new String[]{"Tablet", "Tablet", "Tablet", "Tablette", "Tablet", "Tablet", "タブレット", "태블릿"}), "device-tablet"),
                h9.a_2.g(h5.s_2.C(new String[]{"Fijar o desfijar nota", "Pin or unpin note", "Notiz anheften oder lösen", "Épingler ou détacher la note", "Fixar ou desafixar nota", "Fissa o sblocca nota", "ノートの固定を切り替え", "메모 고정 전환"}), "pinNote"),
                h9.a_2.g(h5.s_2.C(new String[]{"Grabar nota de audio", "Record audio note", "Sprachnotiz aufnehmen", "Enregistrer une note audio", "Gravar nota de áudio", "Registra nota audio", "音声メモを録音", "음성 메모 녹음"}), "recordNote"),
                h9.a_2.g(h5.s_2.C(new String[]{"Casilla de verificación", "Checkbox", "Kontrollkästchen", "Case à cocher", "Caixa de seleção", "Casella di controllo", "チェックボックス", "체크박스"}), "checklist"),
                h9.a_2.g(h5.s_2.C(new String[]{"Herramientas de formato; desliza horizontalmente", "Formatting tools; swipe horizontally", "Formatierungswerkzeuge; horizontal wischen", "Outils de mise en forme ; faites défiler horizontalement", "Ferramentas de formatação; deslize horizontalmente", "Strumenti di formattazione; scorri orizzontalmente", "書式ツール。左右にスワイプ", "서식 도구, 좌우로 스와이프"}), "formatTools"),
                h9.a_2.g(h5.s_2.C(new String[]{"Ampliar editor a pantalla completa", "Expand editor to full screen", "Editor im Vollbild öffnen", "Agrandir l’éditeur en plein écran", "Expandir editor para ecrã inteiro", "Espandi editor a schermo intero", "エディターを全画面表示", "편집기를 전체 화면으로 확장"}), "editorFullscreen"),
                h9.a_2.g(h5.s_2.C(new String[]{"Volver al editor superpuesto", "Return to the overlaid editor", "Zum überlagerten Editor zurückkehren", "Revenir à l’éditeur superposé", "Voltar ao editor sobreposto", "Torna all’editor sovrapposto", "重ねて表示したエディターに戻る", "오버레이 편집기로 돌아가기"}), "editorWindowed"),
                h9.a_2.g(h5.s_2.C(new String[]{"Reproducir", "Play", "Abspielen", "Lire", "Reproduzir", "Riproduci", "再生", "재생"}), "playAudio"),
                h9.a_2.g(h5.s_2.C(new String[]{"Pausa", "Pause", "Pause", "Pause", "Pausa", "Pausa", "一時停止", "일시 정지"}), "pauseAudio"),
                h9.a_2.g(h5.s_2.C(new String[]{"Cerrar", "Close", "Schließen", "Fermer", "Fechar", "Chiudi", "閉じる", "닫기"}), "closeAudio"),
                h9.a_2.g(h5.s_2.C(new String[]{"No se puede reproducir este audio.", "This audio cannot be played.", "Audio kann nicht abgespielt werden.", "Impossible de lire cet audio.", "Não é possível reproduzir este áudio.", "Impossibile riprodurre questo audio.", "この音声を再生できません。", "이 오디오를 재생할 수 없습니다."}), "audioUnavailable"),
                h9.a_2.g(h5.s_2.C(new String[]{"Audio guardado en este dispositivo", "Audio saved on this device", "Audio auf diesem Gerät gespeichert", "Audio enregistré sur cet appareil", "Áudio guardado neste dispositivo", "Audio salvato sul dispositivo", "音声を端末に保存しました", "오디오를 기기에 저장했습니다"}), "audioLocal"),
                h9.a_2.g(h5.s_2.C(new String[]{"Colaboradores", "Collaborators", "Mitwirkende", "Collaborateurs", "Colaboradores", "Collaboratori", "共同編集者", "공동 작업자"}), "collaborators"),
                h9.a_2.g(h5.s_2.C(new String[]{"Invitaciones", "Invitations", "Einladungen", "Invitations", "Convites", "Inviti", "招待", "초대"}), "invitations"),
                h9.a_2.g(h5.s_2.C(new String[]{"Propietario", "Owner", "Eigentümer", "Propriétaire", "Proprietário", "Proprietario", "所有者", "소유자"}), "owner"),
                h9.a_2.g(h5.s_2.C(new String[]{"Puede editar", "Can edit", "Kann bearbeiten", "Peut modifier", "Pode editar", "Può modificare", "編集可能", "수정 가능"}), "editor"),
                h9.a_2.g(h5.s_2.C(new String[]{"Solo lectura", "Read only", "Nur lesen", "Lecture seule", "Só de leitura", "Sola lettura", "閲覧のみ", "읽기 전용"}), "viewer"),
                h9.a_2.g(h5.s_2.C(new String[]{"Quitar acceso", "Remove access", "Zugriff entfernen", "Retirer l’accès", "Remover acesso", "Rimuovi accesso", "アクセスを削除", "접근 권한 삭제"}), "removeMember"),
                h9.a_2.g(h5.s_2.C(new String[]{"Vencimiento", "Expires", "Gültigkeit", "Expiration", "Validade", "Scadenza", "有効期限", "만료"}), "inviteExpiry"),
                h9.a_2.g(hours24, "inviteExpiry-24h"),
                h9.a_2.g(hours48, "inviteExpiry-48h"),
                h9.a_2.g(h5.s_2.C(new String[]{"7 días", "7 days", "7 Tage", "7 jours", "7 dias", "7 giorni", "7 日", "7일"}), "inviteExpiry-7d"),
                h9.a_2.g(h5.s_2.C(new String[]{"1 día", "1 day", "1 Tag", "1 jour", "1 dia", "1 giorno", "1 日", "1일"}), "inviteExpiry-1d"),
                h9.a_2.g(h5.s_2.C(new String[]{"30 días", "30 days", "30 Tage", "30 jours", "30 dias", "30 giorni", "30 日", "30일"}), "inviteExpiry-30d"),
                h9.a_2.g(h5.s_2.C(new String[]{"Sin vencimiento", "Never", "Nie", "Jamais", "Nunca", "Mai", "無期限", "만료 없음"}), "inviteExpiry-never"),
                h9.a_2.g(h5.s_2.C(new String[]{"Requiere aprobación", "Require approval", "Genehmigung erforderlich", "Approbation requise", "Requer aprovação", "Richiedi approvazione", "承認が必要", "승인 필요"}), "inviteApproval"),
                h9.a_2.g(h5.s_2.C(new String[]{"Deshacer", "Undo", "Rückgängig", "Annuler", "Desfazer", "Annulla", "元に戻す", "실행 취소"}), "undo"),
                h9.a_2.g(h5.s_2.C(new String[]{"Nota enviada a la papelera", "Note moved to trash", "Notiz im Papierkorb", "Note mise à la corbeille", "Nota movida para a lixeira", "Nota spostata nel cestino", "ゴミ箱に移動しました", "메모를 휴지통으로 이동했습니다"}), "trashed"),
                h9.a_2.g(h5.s_2.C(new String[]{
                        "Se sustituirá el contenido y los adjuntos de la nota elegida. Esta acción no se puede deshacer.",
                        "The content and attachments of the chosen note will be replaced. This action cannot be undone.",
                        "Der Inhalt und die Anhänge der ausgewählten Notiz werden ersetzt. Diese Aktion kann nicht rückgängig gemacht werden.",
                        "Le contenu et les pièces jointes de la note sélectionnée seront remplacés. Cette action est irréversible.",
                        "O conteúdo e os anexos da nota selecionada serão substituídos. Esta ação não pode ser desfeita.",
                        "Il contenuto e gli allegati della nota selezionata verranno sostituiti. Questa azione non può essere annullata.",
                        "選択したメモの内容と添付ファイルが置き換えられます。この操作は取り消せません。",
                        "선택한 메모의 내용과 첨부 파일이 대체됩니다. 이 작업은 취소할 수 없습니다."}), "replaceWarning"),
                h9.a_2.g(h5.s_2.C(new String[]{"Elige la nota que quieres sustituir", "Choose the note to replace", "Notiz zum Ersetzen auswählen", "Choisir la note à remplacer", "Escolha a nota a substituir", "Scegli la nota da sostituire", "置き換えるノートを選択", "바꿀 메모 선택"}), "chooseReplace"),
                h9.a_2.g(h5.s_2.C(new String[]{"Copiar enlace de invitación", "Copy invitation link", "Einladungslink kopieren", "Copier le lien d’invitation", "Copiar ligação de convite", "Copia link di invito", "招待リンクをコピー", "초대 링크 복사"}), "copyInvite"),
                h9.a_2.g(h5.s_2.C(new String[]{"Enviar invitación", "Send invitation", "Einladung senden", "Envoyer l’invitation", "Enviar convite", "Invia invito", "招待を送信", "초대 보내기"}), "sendInvite"),
                h9.a_2.g(h5.s_2.C(new String[]{"Invitación pendiente", "Pending invitation", "Ausstehende Einladung", "Invitation en attente", "Convite pendente", "Invito in attesa", "保留中の招待", "대기 중인 초대"}), "pendingInvitation"),
                h9.a_2.g(h5.s_2.C(new String[]{"Aceptar", "Accept", "Annehmen", "Accepter", "Aceitar", "Accetta", "承諾", "수락"}), "accept"),
                h9.a_2.g(h5.s_2.C(new String[]{"Rechazar", "Decline", "Ablehnen", "Refuser", "Recusar", "Rifiuta", "辞退", "거절"}), "reject"),
                h9.a_2.g(h5.s_2.C(new String[]{"Confirmar cambio de acceso", "Confirm access change", "Zugriffsänderung bestätigen", "Confirmer le changement d’accès", "Confirmar alteração de acesso", "Conferma modifica accesso", "アクセス変更を確認", "접근 권한 변경 확인"}), "confirmAccess"),
                h9.a_2.g(h5.s_2.C(new String[]{"No hay invitaciones pendientes.", "No pending invitations.", "Keine ausstehenden Einladungen.", "Aucune invitation en attente.", "Não há convites pendentes.", "Nessun invito in attesa.", "保留中の招待はありません。", "대기 중인 초대가 없습니다."}), "noInvitations"),
                h9.a_2.g(h5.s_2.C(new String[]{"Solicitud enviada. Falta la aprobación del propietario.", "Request sent. Awaiting owner approval.", "Anfrage gesendet. Zustimmung des Eigentümers ausstehend.", "Demande envoyée. En attente de l’accord du propriétaire.", "Pedido enviado. Aguarda aprovação do proprietário.", "Richiesta inviata. In attesa del proprietario.", "申請を送信しました。所有者の承認待ちです。", "요청을 보냈습니다. 소유자 승인을 기다립니다."}), "invitationPending"),
                h9.a_2.g(h5.s_2.C(new String[]{"Renombrar pizarra", "Rename board", "Pinnwand umbenennen", "Renommer le tableau", "Mudar nome do quadro", "Rinomina bacheca", "ボード名を変更", "보드 이름 바꾸기"}), "renameBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{"Mover nota", "Move note", "Notiz verschieben", "Déplacer la note", "Mover nota", "Sposta nota", "ノートを移動", "메모 이동"}), "moveNote"),
                h9.a_2.g(h5.s_2.C(new String[]{"Tipos de nota", "Note types", "Notiztypen", "Types de note", "Tipos de nota", "Tipi di nota", "ノートの種類", "메모 종류"}), "noteTypes"),
                h9.a_2.g(h5.s_2.C(new String[]{"Descartar audio pendiente", "Discard pending audio", "Ausstehendes Audio verwerfen", "Supprimer l’audio en attente", "Descartar áudio pendente", "Scarta audio in attesa", "保留中の音声を破棄", "대기 중인 오디오 버리기"}), "discardAudio"),
                h9.a_2.g(h5.s_2.C(new String[]{
                        "¿Quieres eliminar la grabación pendiente de este dispositivo? Esta acción no se puede deshacer.",
                        "Delete the pending recording from this device? This cannot be undone.",
                        "Ausstehende Aufnahme von diesem Gerät löschen? Dies kann nicht rückgängig gemacht werden.",
                        "Supprimer l’enregistrement en attente de cet appareil ? Cette action est irréversible.",
                        "Eliminar a gravação pendente deste dispositivo? Não é possível anular.",
                        "Eliminare la registrazione in attesa dal dispositivo? Questa azione è irreversibile.",
                        "端末内の保留中の録音を削除しますか？元に戻せません。",
                        "기기에서 대기 중인 녹음을 삭제할까요? 취소할 수 없습니다."}), "discardAudioQuestion"),
                h9.a_2.g(h5.s_2.C(new String[]{"Audio guardado en este dispositivo, pendiente de subir.", "Audio saved on this device, awaiting upload.", "Audio auf diesem Gerät gespeichert, Upload ausstehend.", "Audio enregistré sur cet appareil, en attente d’envoi.", "Áudio guardado neste dispositivo, por enviar.", "Audio salvato sul dispositivo, in attesa di caricamento.", "音声は端末に保存済みで、アップロード待ちです。", "오디오가 기기에 저장되어 업로드를 기다립니다."}), "audioPending"),
                h9.a_2.g(h5.s_2.C(new String[]{"Subir audio pendiente", "Upload pending audio", "Audio hochladen", "Envoyer l’audio", "Enviar áudio pendente", "Carica audio in attesa", "音声をアップロード", "대기 중인 오디오 업로드"}), "retryAudio"),
                h9.a_2.g(h5.s_2.C(new String[]{"Nota protegida sin guardar", "Unsaved protected note", "Ungespeicherte geschützte Notiz", "Note protégée non enregistrée", "Nota protegida por guardar", "Nota protetta non salvata", "未保存の保護ノート", "저장하지 않은 보호 메모"}), "unsavedProtected"),
                h9.a_2.g(h5.s_2.C(new String[]{
                        "¿Quieres descartar los cambios y cerrar? La nota cifrada guardada se conservará.",
                        "Discard changes and close? The saved encrypted note will be kept.",
                        "Änderungen verwerfen und schließen? Die gespeicherte verschlüsselte Notiz bleibt erhalten.",
                        "Ignorer les modifications et fermer ? La note chiffrée enregistrée sera conservée.",
                        "Descartar alterações e fechar? A nota cifrada guardada será mantida.",
                        "Scartare le modifiche e chiudere? La nota cifrata salvata verrà conservata.",
                        "変更を破棄して閉じますか？保存済みの暗号化ノートは保持されます。",
                        "변경 사항을 버리고 닫을까요? 저장된 암호화 메모는 유지됩니다."}), "discardProtectedQuestion"),
                h9.a_2.g(h5.s_2.C(new String[]{"Descartar cambios", "Discard changes", "Änderungen verwerfen", "Ignorer les modifications", "Descartar alterações", "Scarta modifiche", "変更を破棄", "변경 사항 버리기"}), "discardChanges"),
                h9.a_2.g(h5.s_2.C(new String[]{"Seguir editando", "Keep editing", "Weiter bearbeiten", "Continuer à modifier", "Continuar a editar", "Continua a modificare", "編集を続ける", "계속 편집"}), "keepEditing"),
                h9.a_2.g(h5.s_2.C(new String[]{"Gestionar suscripción", "Manage subscription", "Abo verwalten", "Gérer l’abonnement", "Gerir subscrição", "Gestisci abbonamento", "定期購入を管理", "구독 관리"}), "managePlan"),
                h9.a_2.g(h5.s_2.C(new String[]{"Tu cuenta ya tiene un plan activo. Puedes usarlo aquí sin otra compra.", "Your account already has an active plan. You can use it here without another purchase.", "Dein Konto hat bereits einen aktiven Tarif. Du kannst ihn hier ohne weiteren Kauf nutzen.", "Votre compte a déjà une offre active. Utilisez-la ici sans nouvel achat.", "A tua conta já tem um plano ativo. Usa-o aqui sem outra compra.", "Il tuo account ha già un piano attivo. Usalo qui senza un altro acquisto.", "アカウントには有効なプランがあります。追加購入なしで利用できます。", "계정에 활성 요금제가 있습니다. 추가 구매 없이 이용하세요."}), "activePlan"),
                h9.a_2.g(h5.s_2.C(new String[]{"Hay varias suscripciones activas. Revísalas en Google Play antes de cambiar de plan.", "Several subscriptions are active. Review them in Google Play before changing plans.", "Mehrere Abos sind aktiv. Prüfe sie vor einem Tarifwechsel in Google Play.", "Plusieurs abonnements sont actifs. Vérifiez-les dans Google Play avant de changer d’offre.", "Há várias subscrições ativas. Revê-as no Google Play antes de mudar de plano.", "Ci sono più abbonamenti attivi. Controllali in Google Play prima di cambiare piano.", "複数の定期購入があります。プラン変更前にGoogle Playで確認してください。", "활성 구독이 여러 개 있습니다. 요금제를 변경하기 전에 Google Play에서 확인하세요."}), "multiplePlans"),
                h9.a_2.g(h5.s_2.C(new String[]{"al mes", "per month", "pro Monat", "par mois", "por mês", "al mese", "月額", "월간"}), "monthly"),
                h9.a_2.g(h5.s_2.C(new String[]{"al año", "per year", "pro Jahr", "par an", "por ano", "all’anno", "年額", "연간"}), "yearly"),
                h9.a_2.g(h5.s_2.C(new String[]{"notas", "notes", "Notizen", "notes", "notas", "note", "ノート", "메모"}), "notes"),
                h9.a_2.g(h5.s_2.C(new String[]{"pizarras", "boards", "Boards", "tableaux", "quadros", "bacheche", "ボード", "보드"}), "boards"),
                h9.a_2.g(h5.s_2.C(new String[]{"Pago pendiente de confirmación de Google Play.", "Payment awaiting Google Play confirmation.", "Zahlung wartet auf Google Play.", "Paiement en attente de Google Play.", "Pagamento aguarda confirmação do Google Play.", "Pagamento in attesa di Google Play.", "Google Playの支払い確認待ちです。", "Google Play 결제 확인 대기 중입니다."}), "playPending"),
                h9.a_2.g(h5.s_2.C(new String[]{"Google Play no está disponible. Abre Play Store con la cuenta de la prueba e inténtalo de nuevo.", "Google Play is unavailable. Open Play Store with your test account and try again.", "Google Play ist nicht verfügbar. Öffne Play Store mit dem Testkonto.", "Google Play est indisponible. Ouvrez Play Store avec le compte de test.", "Google Play indisponível. Abre a Play Store com a conta de teste.", "Google Play non disponibile. Apri Play Store con l’account di test.", "テストアカウントでPlayストアを開いて再試行してください。", "테스트 계정으로 Play 스토어를 열고 다시 시도하세요."}), "playUnavailable"),
                h9.a_2.g(h5.s_2.C(new String[]{"Esta compra pertenece a otra cuenta de AlmeDor.", "This purchase belongs to another AlmeDor account.", "Dieser Kauf gehört zu einem anderen AlmeDor-Konto.", "Cet achat appartient à un autre compte AlmeDor.", "Esta compra pertence a outra conta AlmeDor.", "Questo acquisto appartiene a un altro account AlmeDor.", "この購入は別のPostisPopアカウントのものです。", "다른 AlmeDor 계정의 구매입니다."}), "playAccount"),
                h9.a_2.g(h5.s_2.C(new String[]{"El servidor todavía no ha confirmado el plan. Prueba Restaurar compras.", "The server has not confirmed the plan yet. Try Restore purchases.", "Tarif noch nicht bestätigt. Käufe wiederherstellen versuchen.", "Offre non confirmée. Essayez Restaurer les achats.", "Plano ainda não confirmado. Tenta Restaurar compras.", "Piano non confermato. Prova Ripristina acquisti.", "プランは未確認です。購入の復元を試してください。", "요금제가 아직 확인되지 않았습니다. 구매 복원을 시도하세요."}), "playNotGranted"),
                h9.a_2.g(h5.s_2.C(new String[]{"No hay compras activas para restaurar en esta cuenta de Google Play.", "No active purchases to restore for this Google Play account.", "Keine aktiven Käufe für dieses Google-Play-Konto.", "Aucun achat actif à restaurer pour ce compte Google Play.", "Não há compras ativas nesta conta Google Play.", "Nessun acquisto attivo da ripristinare per questo account Google Play.", "このGoogle Playアカウントに復元可能な購入はありません。", "이 Google Play 계정에 복원할 구매가 없습니다."}), "noPurchase"),
                h9.a_2.g(h5.s_2.C(new String[]{"Enlace copiado.", "Link copied.", "Link kopiert.", "Lien copié.", "Ligação copiada.", "Link copiato.", "リンクをコピーしました。", "링크가 복사되었습니다."}), "linkCopied"),
                h9.a_2.g(h5.s_2.C(new String[]{"Enlaces revocados.", "Links revoked.", "Links widerrufen.", "Liens révoqués.", "Ligações revogadas.", "Link revocati.", "リンクを取り消しました。", "링크가 취소되었습니다."}), "revoked"),
                h9.a_2.g(h5.s_2.C(new String[]{"El enlace no está disponible, ha caducado o se ha revocado.", "The link is unavailable, expired or revoked.", "Der Link ist nicht verfügbar, abgelaufen oder widerrufen.", "Lien indisponible, expiré ou révoqué.", "Ligação indisponível, expirada ou revogada.", "Link non disponibile, scaduto o revocato.", "リンクは無効、期限切れ、または取り消されています。", "링크가 만료되었거나 취소되어 사용할 수 없습니다."}), "unavailable"),
                h9.a_2.g(h5.s_2.C(new String[]{"La contraseña de la nota no es correcta.", "The note password is incorrect.", "Das Notizpasswort ist falsch.", "Mot de passe de la note incorrect.", "A palavra-passe da nota está incorreta.", "La password della nota non è corretta.", "ノートのパスワードが正しくありません。", "메모 비밀번호가 올바르지 않습니다."}), "unlockFailed"),
                h9.a_2.g(h5.s_2.C(new String[]{"Enviar copia", "Send a copy", "Kopie senden", "Envoyer une copie", "Enviar cópia", "Invia copia", "コピーを送信", "사본 보내기"}), "shareCopy"),
                h9.a_2.g(h5.s_2.C(new String[]{"Compartir imagen", "Share image", "Bild teilen", "Partager une image", "Partilhar imagem", "Condividi immagine", "画像を共有", "이미지 공유"}), "shareImage"),
                h9.a_2.g(h5.s_2.C(new String[]{"Imprimir pizarra", "Print board", "Pinnwand drucken", "Imprimer le tableau", "Imprimir quadro", "Stampa bacheca", "ボードを印刷", "보드 인쇄"}), "printBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{"Compartir PDF de la pizarra", "Share board PDF", "Pinnwand als PDF teilen", "Partager le PDF du tableau", "Partilhar PDF do quadro", "Condividi PDF della bacheca", "ボードPDFを共有", "보드 PDF 공유"}), "shareBoardPdf"),
                h9.a_2.g(h5.s_2.C(new String[]{"Enviar por WhatsApp", "Send via WhatsApp", "Über WhatsApp senden", "Envoyer via WhatsApp", "Enviar pelo WhatsApp", "Invia via WhatsApp", "WhatsAppで送信", "WhatsApp으로 보내기"}), "shareWhatsApp"),
                h9.a_2.g(h5.s_2.C(new String[]{"Los adjuntos no se incluyen en este PDF.", "Attachments are not included in this PDF.", "Anhänge sind in diesem PDF nicht enthalten.", "Les pièces jointes ne sont pas incluses dans ce PDF.", "Os anexos não são incluídos neste PDF.", "Gli allegati non sono inclusi in questo PDF.", "このPDFに添付ファイルは含まれません。", "첨부 파일은 이 PDF에 포함되지 않습니다."}), "pdfAttachmentsNotice"),
                h9.a_2.g(h5.s_2.C(new String[]{"Nota protegida", "Protected note", "Geschützte Notiz", "Note protégée", "Nota protegida", "Nota protetta", "保護されたノート", "보호된 메모"}), "protectedNote"),
                h9.a_2.g(h5.s_2.C(new String[]{"Compartir imagen de la pizarra", "Share board image", "Pinnwand als Bild teilen", "Partager l’image du tableau", "Partilhar imagem do quadro", "Condividi immagine della bacheca", "ボード画像を共有", "보드 이미지 공유"}), "shareBoardImage"),
                h9.a_2.g(h5.s_2.C(new String[]{"Guardar copia", "Save backup", "Sicherung speichern", "Enregistrer une copie", "Guardar cópia", "Salva copia", "バックアップを保存", "백업 저장"}), "saveBackup"),
                h9.a_2.g(h5.s_2.C(new String[]{"Restaurar copia", "Restore backup", "Sicherung wiederherstellen", "Restaurer une copie", "Restaurar cópia", "Ripristina copia", "バックアップを復元", "백업 복원"}), "restoreBackup"),
                h9.a_2.g(h5.s_2.C(new String[]{"Cancelar importación pendiente", "Cancel pending import", "Ausstehenden Import abbrechen", "Annuler l’import en attente", "Cancelar importação pendente", "Annulla importazione in sospeso", "保留中のインポートを中止", "대기 중인 가져오기 취소"}), "cancelImport"),
                h9.a_2.g(h5.s_2.C(new String[]{"La importación ya empezó; terminará para no dejar notas incompletas.", "The import has started; it will finish to avoid incomplete notes.", "Der Import hat begonnen und wird abgeschlossen, um unvollständige Notizen zu vermeiden.", "L’import a commencé et ira à son terme pour éviter des notes incomplètes.", "A importação começou e será concluída para evitar notas incompletas.", "L’importazione è iniziata e terminerà per evitare note incomplete.", "インポートは開始済みです。不完全なノートを残さないよう完了します。", "가져오기가 시작되었습니다. 불완전한 메모를 남기지 않도록 완료합니다."}), "importFinishing"),
                h9.a_2.g(h5.s_2.C(new String[]{"Ya hay otra importación abierta. Espera a que termine antes de iniciar otra.", "Another import is already open. Wait for it to finish before starting another.", "Ein anderer Import läuft bereits. Warte, bis er abgeschlossen ist.", "Un autre import est déjà ouvert. Attendez qu’il se termine avant d’en lancer un autre.", "Já existe outra importação aberta. Aguarde antes de iniciar outra.", "È già in corso un'altra importazione. Attendi prima di avviarne un'altra.", "別のインポートが進行中です。完了してからもう一度お試しください。", "다른 가져오기가 이미 진행 중입니다. 완료된 후 다시 시작하세요."}), "importBusy"),
                h9.a_2.g(h5.s_2.C(new String[]{"Hay una importación pendiente. Reinténtala o cancélala antes de elegir otra.", "An import is pending. Retry or cancel it before choosing another.", "Import ausstehend. Wiederholen oder abbrechen, bevor ein anderer gewählt wird.", "Import en attente. Réessayez ou annulez avant d’en choisir un autre.", "Há uma importação pendente. Tenta novamente ou cancela antes de escolher outra.", "Importazione in sospeso. Riprova o annulla prima di sceglierne un’altra.", "保留中のインポートを再試行するか中止してください。", "대기 중인 가져오기를 다시 시도하거나 취소하세요."}), "importPending"),
                h9.a_2.g(h5.s_2.C(new String[]{"Tus notas están disponibles. El registro de notificaciones está pendiente.", "Your notes are available. Notification registration is pending.", "Notizen sind verfügbar. Benachrichtigungsregistrierung steht aus.", "Vos notes sont disponibles. Notifications en attente.", "As notas estão disponíveis. Registo de notificações pendente.", "Le note sono disponibili. Registrazione notifiche in attesa.", "ノートは利用できます。通知登録は保留中です。", "메모를 사용할 수 있습니다. 알림 등록은 대기 중입니다."}), "pushPending"),
                h9.a_2.g(h5.s_2.C(new String[]{"No tienes permiso para editar esta nota.", "You do not have permission to edit this note.", "Du darfst diese Notiz nicht bearbeiten.", "Vous ne pouvez pas modifier cette note.", "Não tens permissão para editar esta nota.", "Non puoi modificare questa nota.", "このノートを編集する権限がありません。", "이 메모를 편집할 권한이 없습니다."}), "readOnly"),
                h9.a_2.g(h5.s_2.C(new String[]{"Herramientas", "Tools", "Werkzeuge", "Outils", "Ferramentas", "Strumenti", "ツール", "도구"}), "tools"),
                h9.a_2.g(h5.s_2.C(new String[]{"Editorial", "Editorial", "Editorial", "Éditorial", "Editorial", "Editoriale", "ゴシック", "고딕"}), "sans"),
                h9.a_2.g(h5.s_2.C(new String[]{"Clásica", "Classic", "Klassisch", "Classique", "Clássica", "Classica", "明朝", "명조"}), "serif"),
                h9.a_2.g(h5.s_2.C(new String[]{"Máquina", "Typewriter", "Schreibmaschine", "Machine", "Máquina", "Macchina", "等幅", "고정폭"}), "mono"),
                h9.a_2.g(h5.s_2.C(new String[]{"Manuscrita", "Handwriting", "Handschrift", "Manuscrite", "Manuscrita", "Manoscritta", "手書き", "손글씨"}), "hand"),
                h9.a_2.g(h5.s_2.C(new String[]{"Redondeada", "Rounded", "Rund", "Arrondie", "Redonda", "Arrotondata", "丸文字", "둥근 글씨"}), "rounded"),
                h9.a_2.g(h5.s_2.C(new String[]{"Libro", "Book", "Buch", "Livre", "Livro", "Libro", "書籍", "책"}), "book"),
                h9.a_2.g(h5.s_2.C(new String[]{"Boli negro", "Black pen", "Schwarzer Stift", "Stylo noir", "Caneta preta", "Penna nera", "黒ペン", "검정 펜"}), "ink-black"),
                h9.a_2.g(h5.s_2.C(new String[]{"Boli azul", "Blue pen", "Blauer Stift", "Stylo bleu", "Caneta azul", "Penna blu", "青ペン", "파랑 펜"}), "ink-blue"),
                h9.a_2.g(h5.s_2.C(new String[]{"Boli rojo", "Red pen", "Roter Stift", "Stylo rouge", "Caneta vermelha", "Penna rossa", "赤ペン", "빨강 펜"}), "ink-red"),
                h9.a_2.g(h5.s_2.C(new String[]{"Rotulador negro", "Black marker", "Schwarzer Marker", "Feutre noir", "Marcador preto", "Pennarello nero", "黒マーカー", "검정 마커"}), "marker-black"),
                h9.a_2.g(h5.s_2.C(new String[]{"Rotulador azul", "Blue marker", "Blauer Marker", "Feutre bleu", "Marcador azul", "Pennarello blu", "青マーカー", "파랑 마커"}), "marker-blue"),
                h9.a_2.g(h5.s_2.C(new String[]{"Rotulador rojo", "Red marker", "Roter Marker", "Feutre rouge", "Marcador vermelho", "Pennarello rosso", "赤マーカー", "빨강 마커"}), "marker-red"),
                h9.a_2.g(h5.s_2.C(new String[]{"Subrayador", "Highlighter", "Textmarker", "Surligneur", "Realçador", "Evidenziatore", "蛍光ペン", "형광펜"}), "highlight"),
                h9.a_2.g(h5.s_2.C(new String[]{"Compartir", "Share", "Teilen", "Partager", "Partilhar", "Condividi", "共有", "공유"}), "share"),
                h9.a_2.g(h5.s_2.C(new String[]{"Nota compartida", "Shared note", "Geteilte Notiz", "Note partagée", "Nota partilhada", "Nota condivisa", "共有ノート", "공유 메모"}), "shared"),
                h9.a_2.g(h5.s_2.C(new String[]{"Revocar enlaces", "Revoke links", "Links widerrufen", "Révoquer les liens", "Revogar ligações", "Revoca link", "リンクを取り消す", "링크 취소"}), "revoke"),
                h9.a_2.g(h5.s_2.C(new String[]{"Cuenta", "Account", "Konto", "Compte", "Conta", "Account", "アカウント", "계정"}), "account"),
                h9.a_2.g(h5.s_2.C(new String[]{"Mi pizarra pública", "My public board", "Meine öffentliche Pinnwand", "Mon tableau public", "O meu quadro público", "La mia bacheca pubblica", "公開ボード", "내 공개 보드"}), "publicBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{"No se pudo terminar la carga. Cierra y vuelve a abrir la pizarra.", "The board could not finish loading. Close and reopen it.", "Die Pinnwand konnte nicht fertig geladen werden. Schließe sie und öffne sie erneut.", "Le tableau n’a pas pu finir de charger. Fermez-le puis rouvrez-le.", "Não foi possível terminar o carregamento. Fecha e volta a abrir o quadro.", "Caricamento incompleto. Chiudi e riapri la bacheca.", "ボードを読み込めませんでした。閉じてもう一度開いてください。", "보드를 불러오지 못했습니다. 닫은 다음 다시 여세요."}), "publicBoardLoadCancelled"),
                h9.a_2.g(h5.s_2.C(new String[]{"Entrar", "Sign in", "Anmelden", "Connexion", "Entrar", "Accedi", "ログイン", "로그인"}), "signin"),
                h9.a_2.g(h5.s_2.C(new String[]{"Crear cuenta", "Create account", "Konto erstellen", "Créer un compte", "Criar conta", "Crea account", "アカウント作成", "계정 만들기"}), "signup"),
                h9.a_2.g(h5.s_2.C(new String[]{"Continuar con Google", "Continue with Google", "Mit Google fortfahren", "Continuer avec Google", "Continuar com Google", "Continua con Google", "Googleで続行", "Google로 계속"}), "google"),
                h9.a_2.g(h5.s_2.C(new String[]{"Recuperar acceso", "Recover access", "Zugang wiederherstellen", "Récupérer l’accès", "Recuperar acesso", "Recupera accesso", "アクセスを復旧", "접근 복구"}), "forgot"),
                h9.a_2.g(h5.s_2.C(new String[]{"Tema", "Theme", "Design", "Thème", "Tema", "Tema", "テーマ", "테마"}), "theme"),
                h9.a_2.g(h5.s_2.C(new String[]{"Menú", "Menu", "Menü", "Menu", "Menu", "Menu", "メニュー", "메뉴"}), "menu"),
                h9.a_2.g(h5.s_2.C(new String[]{"Opciones de la nota", "Note options", "Notizoptionen", "Options de la note", "Opções da nota", "Opzioni della nota", "ノートのオプション", "노트 옵션"}), "noteMenu"),
                h9.a_2.g(h5.s_2.C(new String[]{"Color", "Color", "Farbe", "Couleur", "Cor", "Colore", "色", "색상"}), "color"),
                h9.a_2.g(h5.s_2.C(new String[]{"Fuente", "Font", "Schrift", "Police", "Fonte", "Carattere", "フォント", "글꼴"}), "font"),
                h9.a_2.g(h5.s_2.C(new String[]{"Reducir tamaño de letra", "Decrease font size", "Schrift verkleinern", "Réduire la taille du texte", "Diminuir tamanho da letra", "Riduci dimensione carattere", "文字サイズを小さくする", "글자 크기 줄이기"}), "fontSmaller"),
                h9.a_2.g(h5.s_2.C(new String[]{"Aumentar tamaño de letra", "Increase font size", "Schrift vergrößern", "Agrandir la taille du texte", "Aumentar tamanho da letra", "Aumenta dimensione carattere", "文字サイズを大きくする", "글자 크기 키우기"}), "fontLarger"),
                h9.a_2.g(h5.s_2.C(new String[]{"Papelera", "Trash", "Papierkorb", "Corbeille", "Lixo", "Cestino", "ゴミ箱", "휴지통"}), "trash"),
                h9.a_2.g(h5.s_2.C(new String[]{"Adjuntar", "Attach", "Anhängen", "Joindre", "Anexar", "Allega", "添付", "첨부"}), "attach"),
                h9.a_2.g(h5.s_2.C(new String[]{"Audio", "Audio", "Audio", "Audio", "Áudio", "Audio", "音声", "오디오"}), "audio"),
                h9.a_2.g(h5.s_2.C(new String[]{"Guardado en este dispositivo", "Saved on this device", "Auf diesem Gerät gespeichert", "Enregistré sur cet appareil", "Guardado neste dispositivo", "Salvato su questo dispositivo", "この端末に保存済み", "이 기기에 저장됨"}), "local"),
                h9.a_2.g(h5.s_2.C(new String[]{"Revisa tu correo para continuar.", "Check your email to continue.", "Prüfe deine E-Mail, um fortzufahren.", "Consultez votre e-mail pour continuer.", "Verifica o teu email para continuar.", "Controlla la tua email per continuare.", "メールを確認して続行してください。", "계속하려면 이메일을 확인하세요."}), "emailSent"),
                h9.a_2.g(h5.s_2.C(new String[]{"Entra en tu cuenta para usar la nube y los planes de Google Play.", "Sign in to use cloud storage and Google Play plans.", "Melde dich für Cloud und Google-Play-Tarife an.", "Connectez-vous pour le cloud et les offres Google Play.", "Entra na conta para usar a nuvem e planos Google Play.", "Accedi per usare il cloud e i piani Google Play.", "クラウドとGoogle Playプランにはログインが必要です。", "클라우드와 Google Play 요금제를 이용하려면 로그인하세요."}), "accountRequired"),
                h9.a_2.g(h5.s_2.C(new String[]{"Cerrar búsqueda", "Close search", "Suche schließen", "Fermer la recherche", "Fechar pesquisa", "Chiudi ricerca", "検索を閉じる", "검색 닫기"}), "closeSearch"),
                h9.a_2.g(h5.s_2.C(new String[]{"Cambiar pizarra", "Switch board", "Pinnwand wechseln", "Changer de tableau", "Mudar de quadro", "Cambia bacheca", "ボードを切り替え", "보드 전환"}), "switchBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{"Privadas", "Private", "Privat", "Privés", "Privados", "Private", "プライベート", "비공개"}), "privateBoards"),
                h9.a_2.g(h5.s_2.C(new String[]{"Compartidas", "Shared with me", "Mit mir geteilt", "Partagés avec moi", "Partilhados comigo", "Condivise con me", "共有", "공유됨"}), "sharedBoards"),
                h9.a_2.g(h5.s_2.C(new String[]{"Esta pizarra aún no tiene notas.", "This board has no notes yet.", "Diese Pinnwand enthält noch keine Notizen.", "Ce tableau ne contient pas encore de notes.", "Este quadro ainda não tem notas.", "Questa bacheca non ha ancora note.", "このボードにはまだノートがありません。", "이 보드에는 아직 메모가 없습니다."}), "emptyBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{"No hay notas que coincidan con la búsqueda.", "No notes match this search.", "Keine Notizen passen zu dieser Suche.", "Aucune note ne correspond à cette recherche.", "Nenhuma nota corresponde à pesquisa.", "Nessuna nota corrisponde alla ricerca.", "検索に一致するノートはありません。", "검색과 일치하는 메모가 없습니다."}), "noMatchingNotes"),
                h9.a_2.g(h5.s_2.C(new String[]{"No se ha podido cargar la pizarra sincronizada.", "The synchronized board could not be loaded.", "Die synchronisierte Pinnwand konnte nicht geladen werden.", "Le tableau synchronisé n’a pas pu être chargé.", "Não foi possível carregar o quadro sincronizado.", "Impossibile caricare la bacheca sincronizzata.", "同期されたボードを読み込めませんでした。", "동기화된 보드를 불러오지 못했습니다."}), "boardUnavailable"),
                h9.a_2.g(h5.s_2.C(new String[]{"Volver a cargar", "Reload", "Neu laden", "Recharger", "Carregar novamente", "Ricarica", "再読み込み", "새로고침"}), "retryBoard"),
                h9.a_2.g(h5.s_2.C(new String[]{"Crear nota", "Create note", "Notiz erstellen", "Créer une note", "Criar nota", "Crea nota", "ノートを作成", "메모 만들기"}), "newNote"),
                h9.a_2.g(h5.s_2.C(new String[]{"Las seis notas están ocupadas. Puedes editar una o entrar en tu cuenta para ampliar tu pizarra.", "All six notes are in use. Edit one or sign in to expand your board.", "Alle sechs Notizen sind belegt. Bearbeite eine oder melde dich an.", "Les six notes sont utilisées. Modifiez une note ou connectez-vous.", "As seis notas estão ocupadas. Edita uma ou entra na conta.", "Le sei note sono occupate. Modificane una o accedi.", "6件のノートを使用中です。編集するかログインしてください。", "메모 6개가 모두 사용 중입니다. 편집하거나 로그인하세요."}), "full")
        };
        // The whole entries array goes to i9.w_2.y in one call, and the result becomes
        // translations. The static block runs during class initialization, so the table exists
        // before localize can be called.
        translations = i9.w_2.y(entries);
    }

    /**
     * Java runs static initializers in the order they appear, so translations is already assigned
     * when y0.b_2.z is called here with a new a0.h1_2 built from 9.
     */
    public static final y0.o2_2 localIcons = y0.b_2.z(new a0.h1_2(9));

    /**
     * Lays out one action item. text and label go to ActionItemContent; label also feeds a
     * LabelSemanticsBlock attached to the modifier through r2.k_2.a; action is handed to
     * v0.q2_2.h. changed holds caller-supplied bits per parameter, tested with mask 6 for text, 48
     * for label, 384 for action, 3072 for compact and 24576 for large. defaults bit 8 stands for
     * compact and bit 16 for large; a set bit means that argument is replaced with false before
     * use. Both masks are passed on unchanged to ContentWrapper.
     */
    public static final void ActionItem(String text, String label, w9.a_2 action, boolean compact, boolean large,
            y0.r_2 composer, int changed, int defaults) {
        // Called first with a fixed int, ahead of every argument check and every other composer
        // call in this method.
        composer.b0(-1605022433);
        // Collects one result per parameter, starting from whatever bits the caller already set in
        // changed.
        int dirty;
        // When the caller leaves the bits under mask 6 clear, composer.f(text) decides them: 4 if
        // it returns true, 2 if it returns false.
        if ((changed & 6) == 0) {
            // changed is OR-ed in here, so dirty also carries the caller's other bits, including
            // bit 0, which is later passed to composer.S.
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            // The caller already set text's bits, so no check is made and changed is copied whole.
            dirty = changed;
        }
        // Same scheme for label under mask 48: 32 when composer.f(label) returns true, 16 when it
        // returns false. A false result leaves (dirty & 112) at 16, so labelChanged below is false
        // and the stored semantics object is kept.
        if ((changed & 48) == 0) {
            // Bits are only ever added here with OR, never cleared, so any bits the caller set
            // under other masks stay intact.
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Example: a true result adds 256, which becomes 4 after the shift in the v0.q2_2.h
            // flags.
            dirty |= composer.h(action) ? 256 : 128;
        }
        // A set defaults bit 8 means compact was not supplied, so composer.g is not called for it
        // and both bits of mask 3072 are set instead; compact itself is replaced with false inside
        // the body.
        if ((defaults & 8) != 0) {
            // 3072 is 1024 | 2048; only the 1024 bit falls under the 9363 mask, so a defaulted
            // compact counts like a false check there.
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            // Runs only when compact is supplied and the caller left its bits clear: 2048 if
            // composer.g(compact) returns true, 1024 if it returns false.
            dirty |= composer.g(compact) ? 2048 : 1024;
        }
        // large follows the same pattern with defaults bit 16 and mask 24576: forced to 24576 when
        // defaulted, otherwise 16384 or 8192 from composer.g(large).
        if ((defaults & 16) != 0) {
            // 24576 is 8192 | 16384; only the 8192 bit falls under the 9363 mask, matching a false
            // check.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.g(large) ? 16384 : 8192;
        }
        // The body runs only when composer.S returns true for bit 0 and this comparison. 9363
        // keeps bits 1 and 2 plus the lowest bit of each other group (16, 128, 1024, 8192), so the
        // comparison is false only when those bits equal exactly 9362. Example: changed 0,
        // defaults 0 and every check false gives 2|16|128|1024|8192 = 9362, so the comparison is
        // false. A single true check, such as label giving 32 instead of 16, leaves 9346 and makes
        // it true.
        if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            // Defaults are applied here, inside the body, so the else branch never reads compact
            // or large.
            if ((defaults & 8) != 0) {
                // Overwrites the parameter itself, so ContentWrapper below also receives false
                // for it.
                compact = false;
            }
            // Same for large. In the layout below, large is read only when compact is true, so a
            // non-compact item looks the same whatever large is.
            if ((defaults & 16) != 0) {
                // Like compact, the overwritten value is what reaches ContentWrapper.
                large = false;
            }
            // Compact items get a new a0.s0_2 with 2.0f on all four sides; all other items share
            // the single v0.q_2.b value instead of building a new one.
            a0.s0_2 contentPadding = compact ? new a0.s0_2(2.0f, 2.0f, 2.0f, 2.0f) : v0.q_2.b;
            // Starting modifier for both cases; only compact items wrap it further.
            k1.r_2 modifier = k1.o.a;
            // Non-compact items skip this step and keep k1.o.a unchanged, whatever large is.
            if (compact) {
                // Compact items pass 48 to androidx.compose.foundation.layout.d_2.m when large and
                // 22 otherwise; this is the only place where large affects the layout.
                modifier = androidx.compose.foundation.layout.d_2.m(modifier, large ? 48 : 22);
            }
            // Mask 112 covers all three label bits; the result is 32 only when label's group holds
            // exactly the true-result bit, which is the case that forces a new semantics object
            // below. A group value of 16 from a false result keeps the stored one.
            boolean labelChanged = (dirty & 112) == 32;
            // The object returned here is either reused as is or replaced below; its comparison
            // with y0.n_2.a decides the second case.
            Object semantics = composer.P();
            // A new block is built when labelChanged is true or P() returned y0.n_2.a; otherwise
            // the object from P() is used again without being rebuilt.
            if (labelChanged || semantics == y0.n_2.a) {
                // Captures label together with the extra argument 1; r2.k_2.a receives this object
                // cast to w9.c_2.
                semantics = new LabelSemanticsBlock(label, 1);
                // Only a newly built block is passed to composer.k0; a reused object is not passed
                // again.
                composer.k0(semantics);
            }
            // action goes first and contentPadding sixth. The content is g1.j_2.d wrapped around
            // ActionItemContent, which receives compact but not large. The flags shift dirty right
            // by six places and keep mask 14, so action's 256 becomes 4 and 128 becomes 2; the
            // constant 805306368 is then OR-ed in, and 380 is passed as the final argument.
            v0.q2_2.h(action, r2.k_2.a(modifier, false, (w9.c_2) semantics), false, null, null, contentPadding,
                    g1.j_2.d(1157868290, new ActionItemContent(text, label, compact), composer), composer,
                    (dirty >> 6) & 14 | 805306368, 380);
        } else {
            // When composer.S returns false, composer.V() is the only call; no padding, modifier
            // or semantics object is built.
            composer.V();
        }
        // Reached on both branches, so the restart is registered whether or not the body ran.
        y0.p1_2 scope = composer.u();
        // composer.u() may return null, in which case nothing is registered.
        if (scope != null) {
            // ContentWrapper keeps the arguments together with the original changed and
            // defaults. compact and large may already be false here when their defaults bits are
            // set, and those same bits reset them again when the call is repeated.
            scope.d = new ContentWrapper(text, label, action, compact, large, changed, defaults);
        }
    }

    // Draws a line between two points given as fractions of the width and height
    public static final void drawStroke(t1.d_2 drawScope, float width, float height, float startX, float startY,
            float endX, float endY, long color) {
        // Each point is packed into one long: the float bits of the scaled x fill the upper 32
        // bits and those of the scaled y the lower 32. Masking y with 4294967295L stops a negative
        // int, from any negative float such as -1f, from sign-extending over the upper half.
        // Example: width 100, height 50, startX 0.1, startY 0.5 give 10f and 25f, packed as
        // 0x4120000041C80000. Precedence makes each expression (x << 32) | (y & mask). Every call
        // passes the same drawScope.B(2), 0 and 496, so only color and the two points vary.
        t1.d_2.x(drawScope, color,
                (long) Float.floatToRawIntBits(width * startX) << 32 | Float.floatToRawIntBits(height * startY) & 4294967295L,
                (long) Float.floatToRawIntBits(width * endX) << 32 | Float.floatToRawIntBits(height * endY) & 4294967295L,
                drawScope.B(2), 0, 496);
    }

    // Unknown languages fall back to the first entry; unknown keys are returned as they are
    public static final String localize(String language, String key) {
        // translations is cast on every call; a key without an entry yields null, which goes
        // straight to returning the key.
        List list = (List) ((Map) translations).get(key);
        // A null list means the key has no entry; the language lookup below is skipped.
        if (list != null) {
            // The list is indexed by the language's position in LanguageCodes.languages, not by
            // the code itself; indexOf compares with equals, so the code must match an element
            // exactly, and an unlisted code gives -1.
            int index = LanguageCodes.codes.indexOf(language);
            // -1 becomes 0, the Spanish item. Example: an unlisted code with "undo" falls back to
            // position 0 and returns "Deshacer"; if a language sits at position 1 of
            // LanguageCodes.languages, "undo" gives "Undo". The lists built here have eight items,
            // so only positions 0 to 7 exist in them.
            String text = (String) list.get(index < 0 ? 0 : index);
            // A null item is treated like a missing key, and the key is returned.
            if (text != null) {
                // The normal path: the item found for this language and key.
                return text;
            }
        }
        // Reached for an unknown key or a null item, so the caller shows the key name itself; for
        // example, localize with key "missingKey" returns "missingKey" rather than null.
        return key;
    }

    /** The name of the language with code {@code code}, written in the language {@code language}. */
    public static final String languageName(String language, String code) {
        return java.util.Locale.forLanguageTag(code).getDisplayLanguage(java.util.Locale.forLanguageTag(language));
    }
}

/*
 * Holds the localized texts of a public board editor and the UI function that renders it through a
 * composer. BoardEditor reads the draft's slots, revision and identity. It runs a composer check
 * on each argument to build change bitmasks, then either runs the full body or skips it. In the
 * body it keeps several small remembered flags and indices, most of them reset when the draft's
 * identity or revision changes, derives counts from the draft, and hands everything to
 * BoardEditorContent plus a separate discard dialog. insertItem turns one field edit into a new
 * draft sent through onChange.
 */
package app.board;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made of static members only, so it is never instantiated directly.
 */
public abstract class BoardStrings {
    /**
     * Maps each language code to a list of 33 labels in one fixed order, so a position means the
     * same text in every language. A new text has to be added at the same position in all eight
     * lists. Positions 25 to 31 hold the seven slot kind names.
     */
    public static final Object boardTexts = i9.w_2.y(new Pair("es", i9.k_2.Q(new String[]{"Mi pizarra pública", "Lo publicado podrá verlo cualquier persona.", "Título de la pizarra", "Espacio", "Título", "Texto", "Tipo", "Color", "Símbolo", "Enlace", "Archivo seleccionado", "Elegir archivo", "Quitar espacio", "Guardar borrador", "Publicar", "Retirar publicación", "He leído y acepto las normas de publicación.", "Confirmo que quiero publicar este contenido para todos.", "Cerrar", "Tienes cambios sin guardar. ¿Quieres descartarlos?", "Seguir editando", "Descartar", "Cambiar el tipo elimina el contenido del espacio. ¿Continuar?", "Cancelar", "Cambiar", "Nota", "Biografía", "Enlace", "Imagen", "Audio", "Vídeo", "Archivo", "Hay un borrador local y el servidor cambió desde que se guardó. Se conserva sin cambios."})), new Pair("en", i9.k_2.Q(new String[]{"My public board", "Anyone can see published content.", "Board title", "Space", "Title", "Text", "Type", "Color", "Symbol", "Link", "Selected file", "Choose file", "Remove space", "Save draft", "Publish", "Withdraw publication", "I have read and accept the publication rules.", "I confirm I want everyone to see this content.", "Close", "You have unsaved changes. Discard them?", "Keep editing", "Discard", "Changing type removes this space's content. Continue?", "Cancel", "Change", "Note", "Biography", "Link", "Image", "Audio", "Video", "File", "A local draft exists and the server changed since it was saved. It is preserved unchanged."})), new Pair("de", i9.k_2.Q(new String[]{"Meine öffentliche Pinnwand", "Veröffentlichte Inhalte sind für alle sichtbar.", "Titel der Pinnwand", "Feld", "Titel", "Text", "Typ", "Farbe", "Symbol", "Link", "Ausgewählte Datei", "Datei auswählen", "Feld entfernen", "Entwurf speichern", "Veröffentlichen", "Veröffentlichung zurückziehen", "Ich habe die Veröffentlichungsregeln gelesen und akzeptiere sie.", "Ich bestätige, dass alle diese Inhalte sehen dürfen.", "Schließen", "Ungespeicherte Änderungen verwerfen?", "Weiter bearbeiten", "Verwerfen", "Der Typwechsel entfernt den Inhalt dieses Feldes. Fortfahren?", "Abbrechen", "Ändern", "Notiz", "Biografie", "Link", "Bild", "Audio", "Video", "Datei", "Ein lokaler Entwurf ist vorhanden und der Server wurde seit dem Speichern geändert. Er bleibt unverändert."})), new Pair("fr", i9.k_2.Q(new String[]{"Mon tableau public", "Le contenu publié est visible par tous.", "Titre du tableau", "Espace", "Titre", "Texte", "Type", "Couleur", "Symbole", "Lien", "Fichier choisi", "Choisir un fichier", "Retirer l’espace", "Enregistrer le brouillon", "Publier", "Retirer la publication", "J’ai lu et accepté les règles de publication.", "Je confirme vouloir rendre ce contenu public.", "Fermer", "Abandonner les modifications non enregistrées ?", "Continuer", "Abandonner", "Changer de type efface le contenu de cet espace. Continuer ?", "Annuler", "Changer", "Note", "Biographie", "Lien", "Image", "Audio", "Vidéo", "Fichier", "Un brouillon local existe et le serveur a changé depuis son enregistrement. Il est conservé sans modification ."})), new Pair("pt", i9.k_2.Q(new String[]{"O meu quadro público", "O conteúdo publicado pode ser visto por todos.", "Título do quadro", "Espaço", "Título", "Texto", "Tipo", "Cor", "Símbolo", "Ligação", "Ficheiro escolhido", "Escolher ficheiro", "Remover espaço", "Guardar rascunho", "Publicar", "Retirar publicação", "Li e aceito as normas de publicação.", "Confirmo que quero publicar este conteúdo para todos.", "Fechar", "Descartar alterações não guardadas?", "Continuar a editar", "Descartar", "Mudar o tipo remove o conteúdo deste espaço. Continuar?", "Cancelar", "Alterar", "Nota", "Biografia", "Ligação", "Imagem", "Áudio", "Vídeo", "Ficheiro", "Existe um rascunho local e o servidor mudou desde que foi guardado. É mantido sem alterações."})), new Pair("it", i9.k_2.Q(new String[]{"La mia bacheca pubblica", "I contenuti pubblicati sono visibili a tutti.", "Titolo della bacheca", "Spazio", "Titolo", "Testo", "Tipo", "Colore", "Simbolo", "Link", "File selezionato", "Scegli file", "Rimuovi spazio", "Salva bozza", "Pubblica", "Ritira pubblicazione", "Ho letto e accetto le regole di pubblicazione.", "Confermo di voler rendere pubblico questo contenuto.", "Chiudi", "Eliminare le modifiche non salvate?", "Continua a modificare", "Elimina", "Cambiare tipo elimina il contenuto di questo spazio. Continuare?", "Annulla", "Cambia", "Nota", "Biografia", "Link", "Immagine", "Audio", "Video", "File", "Esiste una bozza locale e il server è cambiato dopo il salvataggio. La bozza resta invariata."})), new Pair("ja", i9.k_2.Q(new String[]{"公開ボード", "公開した内容は誰でも閲覧できます。", "ボードのタイトル", "スペース", "タイトル", "テキスト", "種類", "色", "シンボル", "リンク", "選択したファイル", "ファイルを選択", "スペースを削除", "下書きを保存", "公開", "公開を取り消す", "公開ルールを読み、同意します。", "この内容を全員に公開することを確認します。", "閉じる", "未保存の変更を破棄しますか？", "編集を続ける", "破棄", "種類を変更するとこのスペースの内容が消えます。続けますか？", "キャンセル", "変更", "ノート", "プロフィール", "リンク", "画像", "音声", "動画", "ファイル", "ローカル下書きの保存後にサーバーが変更されています。下書きはそのまま保持されます。"})), new Pair("ko", i9.k_2.Q(new String[]{"내 공개 보드", "게시된 내용은 누구나 볼 수 있습니다.", "보드 제목", "공간", "제목", "텍스트", "종류", "색상", "기호", "링크", "선택한 파일", "파일 선택", "공간 삭제", "초안 저장", "게시", "게시 취소", "게시 규칙을 읽고 동의합니다.", "이 콘텐츠를 모두에게 공개하는 데 동의합니다.", "닫기", "저장하지 않은 변경사항을 버리시겠습니까?", "계속 편집", "버리기", "종류를 변경하면 이 공간의 내용이 삭제됩니다. 계속할까요?", "취소", "변경", "메모", "소개", "링크", "이미지", "오디오", "동영상", "파일", "로컬 초안을 저장한 뒤 서버가 변경되었습니다. 초안은 그대로 보존되됩니다."})));
    /**
     * One label per language, keyed by the same eight codes as boardTexts.
     */
    public static final Object addNoteTexts = i9.w_2.y(new Pair("es", "Añadir nota"), new Pair("en", "Add note"), new Pair("de", "Notiz hinzufügen"), new Pair("fr", "Ajouter une note"), new Pair("pt", "Adicionar nota"), new Pair("it", "Aggiungi nota"), new Pair("ja", "ノートを追加"), new Pair("ko", "메모 추가"));
    /**
     * Each language holds 11 template texts in one fixed order. Entry 7 packs four section
     * headings into one string separated by newlines, so splitting it depends on those newlines.
     */
    public static final Object cvTexts = i9.w_2.y(new Pair("es", i9.k_2.Q(new String[]{"Publica tu currículum", "Una foto que quieras recordar", "Algo de lo que estás orgulloso", "Algo que te represente", "Usar plantilla", "Ahora no", "Empezar con una nota libre", "A qué me dedico\nExperiencia destacada\nQué sé hacer\nQué busco u ofrezco", "¿Por qué es importante para ti?", "¿Qué hiciste y por qué te importa?", "Una afición, una recomendación o una forma de contactarte."})), new Pair("en", i9.k_2.Q(new String[]{"Publish your CV", "A photo to remember", "Something you’re proud of", "Something that represents you", "Use template", "Not now", "Start with a blank note", "What I do\nKey experience\nMy skills\nWhat I’m looking for or offering", "Why does this photo matter to you?", "What did you do and why does it matter to you?", "A hobby, a recommendation or a way to contact you."})), new Pair("de", i9.k_2.Q(new String[]{"Veröffentliche deinen Lebenslauf", "Ein Foto zur Erinnerung", "Etwas, worauf du stolz bist", "Etwas, das dich ausmacht", "Vorlage verwenden", "Jetzt nicht", "Mit einer leeren Notiz beginnen", "Was ich mache\nWichtige Erfahrungen\nMeine Fähigkeiten\nWas ich suche oder anbiete", "Warum ist dir dieses Foto wichtig?", "Was hast du gemacht und warum ist es dir wichtig?", "Ein Hobby, eine Empfehlung oder eine Kontaktmöglichkeit."})), new Pair("fr", i9.k_2.Q(new String[]{"Publiez votre CV", "Une photo souvenir", "Une réalisation dont vous êtes fier", "Ce qui vous représente", "Utiliser le modèle", "Plus tard", "Commencer par une note libre", "Mon activité\nExpérience marquante\nMes compétences\nCe que je cherche ou propose", "Pourquoi cette photo compte-t-elle pour vous ?", "Qu’avez-vous fait et pourquoi cela compte-t-il pour vous ?", "Un loisir, une recommandation ou un moyen de vous contacter."})), new Pair("pt", i9.k_2.Q(new String[]{"Publica o teu currículo", "Uma foto para recordar", "Algo de que te orgulhas", "Algo que te representa", "Usar modelo", "Agora não", "Começar com uma nota livre", "O que faço\nExperiência relevante\nAs minhas competências\nO que procuro ou ofereço", "Porque é que esta foto é importante para ti?", "O que fizeste e porque é importante para ti?", "Um passatempo, uma recomendação ou uma forma de contacto."})), new Pair("it", i9.k_2.Q(new String[]{"Pubblica il tuo curriculum", "Una foto da ricordare", "Qualcosa di cui vai fiero", "Qualcosa che ti rappresenta", "Usa il modello", "Non ora", "Inizia con una nota libera", "Di cosa mi occupo\nEsperienze principali\nLe mie competenze\nCosa cerco o offro", "Perché questa foto è importante per te?", "Cosa hai fatto e perché è importante per te?", "Un hobby, un consiglio o un modo per contattarti."})), new Pair("ja", i9.k_2.Q(new String[]{"履歴書を公開", "思い出の写真", "誇りに思うこと", "自分らしさを伝えるもの", "テンプレートを使う", "今はしない", "白紙のノートから始める", "仕事や活動\n主な経験\n得意なこと\n求めること・提供できること", "この写真が大切な理由は？", "何をしましたか？ なぜ大切ですか？", "趣味、おすすめ、連絡方法など。"})), new Pair("ko", i9.k_2.Q(new String[]{"이력서 게시하기", "기억하고 싶은 사진", "자랑스러운 성취", "나를 보여 주는 것", "템플릿 사용", "나중에", "빈 메모로 시작", "하는 일\n주요 경험\n보유 기술\n찾는 일 또는 제공할 수 있는 것", "이 사진이 왜 중요한가요?", "무엇을 했고 왜 중요한가요?", "취미, 추천 또는 연락 방법."})));

    /**
     * Renders the editor for one draft. The bits in changed come from the caller and are ORed into
     * the local mask. The same value, not the computed mask, is passed on when the function is
     * registered for restart at the end. boardDraft is dereferenced before any null check, so a
     * null draft fails on the first line.
     */
    public static final void BoardEditor(String language, PublicBoardDraft boardDraft, boolean busy, String statusText, w9.c_2 onChange, w9.f_2 onSave, w9.a_2 onWithdraw, w9.f_2 onChooseFile, w9.a_2 onClose, boolean locked, boolean compact, Integer selectedSlot, w9.a_2 onAddNote, w9.a_2 onTemplates, w9.g_2 itemView, y0.r_2 composer, int changed) {
        List slots = boardDraft.slots;
        Intrinsics.checkNotNullParameter(language, "language");
        long revision = boardDraft.revision;
        Object identity = boardDraft.ownerSession;
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onWithdraw, "onWithdraw");
        Intrinsics.checkNotNullParameter(onChooseFile, "onChooseFile");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.b0(-2037784750);
        // Each argument owns a three-bit group of dirty. Bit 1 of the group is set when the
        // composer check returns false, bit 2 when it returns true. Example: language adds 4 if
        // composer.f(language) is true, else 2; boardDraft adds 32 or 16, the same choice shifted
        // three bits.
        int dirty = changed | (composer.f(language) ? 4 : 2);
        dirty |= composer.h(boardDraft) ? 32 : 16;
        dirty |= composer.g(busy) ? 256 : 128;
        dirty |= composer.f(statusText) ? 2048 : 1024;
        dirty |= (composer.h(onChange) ? 16384 : 8192) | (composer.h(onSave) ? 131072 : 65536)
                | (composer.h(onWithdraw) ? 1048576 : 524288) | (composer.h(onChooseFile) ? 8388608 : 4194304)
                | (composer.h(onClose) ? 67108864 : 33554432) | (composer.g(locked) ? 536870912 : 268435456);
        // Arguments past the tenth go into a second mask with the same three-bit layout. compact
        // is written with the condition inverted but still adds 4 when composer.g(compact) is
        // true.
        int dirty2 = (!composer.g(compact) ? 2 : 4) | (composer.f(selectedSlot) ? 32 : 16)
                | (composer.h(onAddNote) ? 256 : 128) | (composer.h(onTemplates) ? 2048 : 1024)
                | (composer.h(itemView) ? 16384 : 8192);
        // 0x12492493 keeps bit 0 and the low bit of every group. 306783378 is that mask without
        // bit 0, the value reached when every check chose its lower value and changed adds nothing
        // there. 0x2493 against 9362 does the same for dirty2. So the boolean is true as soon as
        // any check returned true, and composer.S's result picks the full body or composer.V().
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            List texts = (List) ((Map) boardTexts).get(language);
            // An unknown language code falls back to the "en" entry, obtained through i9.w_2.u
            // with the same map.
            List labels = texts == null ? (List) i9.w_2.u("en", (Map) boardTexts) : texts;
            // Each remembered value below that equals this marker is replaced just like one whose
            // key check reported a change.
            y0.s0_2 empty = y0.n_2.a;

            // The rules flag starts false and is recreated whenever the identity or revision check
            // reports a change, so acceptance does not carry over to another identity or revision.
            boolean rulesKeyChanged = composer.f(identity) | composer.e(revision);
            Object rulesState = composer.P();
            if (rulesKeyChanged || rulesState == empty) {
                rulesState = y0.b_2.t(Boolean.FALSE);
                composer.k0(rulesState);
            }
            y0.w0_2 rulesAccepted = (y0.w0_2) rulesState;

            // The publish confirmation follows the same keys and reset rule as the rules flag
            // above it.
            boolean confirmKeyChanged = composer.f(identity) | composer.e(revision);
            Object confirmState = composer.P();
            if (confirmKeyChanged || confirmState == empty) {
                confirmState = y0.b_2.t(Boolean.FALSE);
                composer.k0(confirmState);
            }
            y0.w0_2 publishConfirmed = (y0.w0_2) confirmState;

            boolean hasTemplates = onTemplates != null;
            // (dirty2 & 0x70) == 32 means the selectedSlot group holds its true bit. The dismissed
            // flag therefore resets when the identity, the selected slot or the presence of
            // onTemplates changes.
            boolean templateKeyChanged = composer.f(identity) | (dirty2 & 0x70) == 32;
            boolean templateStateChanged = composer.g(hasTemplates) | templateKeyChanged;
            Object templateState = composer.P();
            if (templateStateChanged || templateState == empty) {
                templateState = y0.b_2.t(Boolean.FALSE);
                composer.k0(templateState);
            }
            y0.w0_2 templatePromptDismissed = (y0.w0_2) templateState;

            // Unlike the other flags this one has no key, so it keeps its value across new drafts
            // and revisions and is created only once.
            Object discardState = composer.P();
            if (discardState == empty) {
                discardState = y0.b_2.t(Boolean.FALSE);
                composer.k0(discardState);
            }
            y0.w0_2 discardDialogVisible = (y0.w0_2) discardState;

            // The locked group sits at bits 28 to 30, and 536870912 is its true bit alone. The
            // same test is reused for the close handler below.
            boolean lockedChanged = (dirty & 0x70000000) == 536870912;
            boolean expandedKeyChanged = composer.f(identity) | composer.e(revision) | lockedChanged;
            Object expandedState = composer.P();
            if (expandedKeyChanged || expandedState == empty) {
                // The first slot starts open only on an unlocked board whose slots are all empty.
                int initialExpanded = -1;
                // Example: unlocked with slots [null, null] gives 0 and [null, x] gives -1. An
                // empty slot list also gives 0 because the loop never runs. A locked board always
                // gives -1.
                if (!locked) {
                    initialExpanded = 0;
                    for (Object slot : slots) {
                        if (slot != null) {
                            initialExpanded = -1;
                            break;
                        }
                    }
                }
                expandedState = y0.b_2.t(initialExpanded);
                composer.k0(expandedState);
            }
            y0.w0_2 expandedSlot = (y0.w0_2) expandedState;

            // Index of the first empty slot, or -1 when every slot is filled.
            Iterator iterator = slots.iterator();
            // Counts up until the first null. Example: [x, null, y] gives 1, while [x, y] and []
            // give -1.
            int firstEmptySlot = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    firstEmptySlot = -1;
                    break;
                }
                if (iterator.next() == null) {
                    break;
                }
                firstEmptySlot++;
            }

            // Same fallback rule as the labels: an unknown language uses the "en" template texts.
            List templateTexts = (List) ((Map) cvTexts).get(language);
            if (templateTexts == null) {
                templateTexts = (List) i9.w_2.u("en", (Map) cvTexts);
            }

            // Items are read from the original profile, not from the edited slots. A value that is
            // missing or not a za.e_2 is replaced by one built from i9.s_2.e.
            Object itemsValue = boardDraft.original.profile.get("items");
            kotlinx.serialization.json.JsonArray itemsArray;
            if (itemsValue instanceof kotlinx.serialization.json.JsonArray) {
                itemsArray = (kotlinx.serialization.json.JsonArray) itemsValue;
            } else {
                itemsArray = null;
            }
            kotlinx.serialization.json.JsonArray items = itemsArray == null ? new kotlinx.serialization.json.JsonArray(i9.s_2.e) : itemsArray;
            List itemList = items;
            // Published is true only when the value converts to Boolean.TRUE. A missing key leaves
            // it false.
            kotlinx.serialization.json.JsonElement publishedValue = (kotlinx.serialization.json.JsonElement) boardDraft.original.profile.get("published");
            boolean published = publishedValue != null ? Intrinsics.areEqual(za.n_2.f(za.n_2.l(publishedValue)), Boolean.TRUE) : false;

            // 0 = no items, 1 = a single item that is not an image, 2 = a single image or two items, 3 = more.
            int progress;
            if (itemList.isEmpty()) {
                progress = 0;
            } else {
                boolean singleImage = false;
                // The loop runs only when there is exactly one item, so it inspects at most one
                // element.
                if (itemList.size() == 1) {
                    Iterator itemIterator = itemList.iterator();
                    while (itemIterator.hasNext()) {
                        kotlinx.serialization.json.JsonObject item = za.n_2.k((kotlinx.serialization.json.JsonElement) itemIterator.next());
                        kotlinx.serialization.json.JsonElement kindValue = (kotlinx.serialization.json.JsonElement) item.get("kind");
                        kotlinx.serialization.json.JsonPrimitive kindPrimitive;
                        String kind;
                        // A missing kind, or one whose primitive is a za.w_2, gives null and so
                        // never counts as an image.
                        if (kindValue != null && !((kindPrimitive = za.n_2.l(kindValue)) instanceof kotlinx.serialization.json.JsonNull)) {
                            kind = kindPrimitive.getContent();
                        } else {
                            kind = null;
                        }
                        if (Intrinsics.areEqual(kind, "image")) {
                            singleImage = true;
                            break;
                        }
                    }
                }
                // Example: one image skips this branch and gets 2 from the next one. One note
                // gives 1, two items of any kind give 2, and three give 3.
                if (itemList.size() == 1 && !singleImage) {
                    progress = 1;
                } else if (itemList.size() <= 2) {
                    progress = 2;
                } else {
                    progress = 3;
                }
            }

            // The menu flag and the pending slot below reset on the same identity and revision
            // checks. The pending slot starts at -1.
            boolean menuKeyChanged = composer.f(identity) | composer.e(revision);
            Object menuState = composer.P();
            if (menuKeyChanged || menuState == empty) {
                menuState = y0.b_2.t(Boolean.FALSE);
                composer.k0(menuState);
            }
            y0.w0_2 menuOpen = (y0.w0_2) menuState;

            boolean pendingKeyChanged = composer.f(identity) | composer.e(revision);
            Object pendingState = composer.P();
            if (pendingKeyChanged || pendingState == empty) {
                pendingState = y0.b_2.t(-1);
                composer.k0(pendingState);
            }
            y0.w0_2 pendingSlot = (y0.w0_2) pendingState;

            // The same seven names, in the same order, as positions 25 to 31 of each boardTexts
            // list.
            List kinds = i9.k_2.Q(new String[]{"note", "bio", "link", "image", "audio", "video", "file"});

            // 0x380 isolates the busy group, with 256 as its true bit. 0xe000000 isolates the
            // onClose group, with 67108864 as its true bit. The handler captures busy, locked,
            // onClose and boardDraft, so it is rebuilt when any of them changes; a stale handler
            // would act on old values.
            boolean closeKeysChanged = (dirty & 0x380) == 256 | lockedChanged | (0xe000000 & dirty) == 67108864 | composer.h(boardDraft);
            Object closeHandler = composer.P();
            if (closeKeysChanged || closeHandler == empty) {
                // Also captures the discard flag, which the handler can set to show the dialog
                // below.
                closeHandler = new ToggleOnceAction(busy, locked, onClose, boardDraft, discardDialogVisible);
                composer.k0(closeHandler);
            }
            w9.a_2 requestClose = (w9.a_2) closeHandler;

            j3.u_2 dialogProperties = new j3.u_2(3);
            // Every piece of state built above goes into one object. The remembered flags are
            // passed by reference, so the content reads and writes the same instances kept here.
            PublicBoardContent content = new PublicBoardContent(locked, labels, compact, onAddNote, onTemplates, templatePromptDismissed, firstEmptySlot, items, published, boardDraft, busy, onChange, expandedSlot, onSave, rulesAccepted, publishConfirmed, onWithdraw, statusText, onClose, menuOpen, templateTexts, progress, pendingSlot, itemView, onChooseFile, kinds, language, discardDialogVisible);
            b2.c_2.E(requestClose, dialogProperties, g1.j_2.d(-1340781143, content, composer), composer, 432);

            // The discard dialog is built outside the main content and only while the flag is
            // true. Both branches call composer.a0 with distinct keys before the shared
            // composer.p(false).
            if ((Boolean) discardDialogVisible.getValue()) {
                composer.a0(194427540);
                Object dismissDiscard = composer.P();
                // This dismiss action captures only the flag, so it is created once and not keyed.
                if (dismissDiscard == empty) {
                    dismissDiscard = new c0.n_2(14, discardDialogVisible);
                    composer.k0(dismissDiscard);
                }
                v0.q2_2.a((w9.a_2) dismissDiscard, g1.j_2.d(649799205, new ScreenContentLambda(onClose, labels, discardDialogVisible, 4), composer), null,
                        g1.j_2.d(113885155, new BoardActionsContent(0, labels, discardDialogVisible), composer),
                        g1.j_2.d(-422028895, new StringResourceLambda(9, labels), composer), null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        199734, 16340);
            } else {
                composer.a0(1708255184);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        // Runs after both the full body and the skip path. When composer.u() returns a scope, a
        // BoardEditorRestart holding every argument except the composer is stored in it; nothing
        // is stored when the scope is null.
        y0.p1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BoardMenuItemContent(language, boardDraft, busy, statusText, onChange, onSave, onWithdraw, onChooseFile, onClose, locked, compact, selectedSlot, onAddNote, onTemplates, itemView, changed);
        }
    }

    /**
     * Builds a new za.z_2 from item and the single key and value pair, combined through i9.w_2.C
     * and i9.w_2.x. It places that item at index through withSlot and reports only the draft
     * returned by withSlot to onChange.g; the boardDraft passed in is not sent.
     */
    public static final void insertItem(w9.c_2 onChange, PublicBoardDraft boardDraft, int index, kotlinx.serialization.json.JsonObject item, String key, kotlinx.serialization.json.JsonPrimitive value) {
        onChange.g(boardDraft.withSlot(index, new kotlinx.serialization.json.JsonObject(i9.w_2.C(item, i9.w_2.x(new Pair(key, value))))));
    }
}

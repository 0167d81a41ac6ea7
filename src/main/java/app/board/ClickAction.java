/*
 * Holds up to five captured objects plus an int kind, and when a() is called it runs the click
 * handler that kind selects, casting the untyped fields back to the types that branch expects. The
 * constructors differ in where the two state arguments go: the first fixes kind 1, the second
 * stores its fourth argument in state, and the third stores its fourth in secondState and its
 * fifth in state. The handlers cover account submission, reminder launching, query submission,
 * building a pending action with a display name, password events and inserting template text into
 * the draft. Every branch returns h9.a0_2.a.
 */
package app.board;

import app.boardsync.SessionProvider;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ClickAction implements w9.a_2 {
    /**
     * Selects the branch in a(). Values 0 to 5 have their own case, and every other value runs the
     * template-insertion default.
     */
    public final int kind;
    public final Object owner;
    public final Object dependency;
    public final Object items;
    public final Object state;
    public final Object secondState;

    /**
     * Always sets kind 1, and case 1 casts the fields back to exactly these parameter types.
     */
    public ClickAction(BoardEditorViewModel owner, kotlinx.coroutines.CoroutineScope dependency, y0.w0_2 state, y0.w0_2 secondState, List items) {
        this.kind = 1;
        this.owner = owner;
        this.dependency = dependency;
        this.state = state;
        this.secondState = secondState;
        this.items = items;
    }

    public ClickAction(Object owner, Object dependency, Object items, Object state, y0.w0_2 secondState, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
        this.items = items;
        this.state = state;
        this.secondState = secondState;
    }

    /**
     * flag is never read. This overload differs from the previous one only in storing the fourth
     * argument in secondState and the fifth in state.
     */
    public ClickAction(Object owner, Object dependency, Object items, Object secondState, y0.w0_2 state, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.dependency = dependency;
        this.items = items;
        this.secondState = secondState;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                AccountProfile account = (AccountProfile) this.owner;
                w9.a_2 onMissingAccount = (w9.a_2) this.dependency;
                w9.e_2 onAccount = (w9.e_2) this.items;
                y0.w0_2 isBusy = (y0.w0_2) this.state;
                y0.w0_2 secondState = (y0.w0_2) this.secondState;
                // A null account only calls the missing-account callback and leaves isBusy as it
                // was. Otherwise isBusy is set true before onAccount receives the account and the
                // map held in secondState.
                if (account == null) {
                    onMissingAccount.a();
                } else {
                    isBusy.setValue(true);
                    onAccount.f(account, (Map) secondState.getValue());
                }
                return h9.a0_2.a;
            }
            case 1: {
                BoardEditorViewModel owner = (BoardEditorViewModel) this.owner;
                // Hands both states, the item list and a new BoardActionsLambda2 of kind 0 bound
                // to the view model to NoteRemindersKt.launchOnce; nothing else happens in this
                // branch.
                NoteRemindersKt.launchOnce((kotlinx.coroutines.CoroutineScope) this.dependency, (y0.w0_2) this.state, (y0.w0_2) this.secondState, (List) this.items, new BoardActionsLambda2(0, owner, null));
                break;
            }
            case 2: {
                p1.i owner = (p1.i) this.owner;
                String query = (String) this.dependency;
                String pending = (String) this.items;
                w9.c_2 onQueryChange = (w9.c_2) this.state;
                y0.b1_2 focusRequester = (y0.b1_2) this.secondState;
                ((p1.k_2) owner).b(8, false, true);
                if (query != null) {
                    // Resubmitting the same text does not call onQueryChange. Instead the int held
                    // by focusRequester is incremented, for example from 2 to 3, so that value
                    // changes even though the text does not.
                    if (query.equals(pending)) {
                        focusRequester.i(focusRequester.h() + 1);
                    } else {
                        onQueryChange.g(query);
                    }
                }
                break;
            }
            case 3: {
                JsonObject removeItem = (JsonObject) this.owner;
                String userId = (String) this.dependency;
                BoardEditorViewModel addItem = (BoardEditorViewModel) this.items;
                String username = (String) this.secondState;
                y0.w0_2 addVisible = (y0.w0_2) this.state;
                // displayName starts as userId. It is replaced only by a "name" entry whose
                // primitive is not a JsonNull and for which fa.m_2.m0 returns false; every other
                // path keeps userId.
                JsonElement nameElement = (JsonElement) removeItem.get("name");
                String displayName = userId;
                if (nameElement != null) {
                    JsonPrimitive primitive = za.n_2.l(nameElement);
                    String name = primitive instanceof JsonNull ? null : primitive.getContent();
                    if (name != null) {
                        if (fa.m_2.m0(name)) {
                            name = null;
                        }
                        displayName = name;
                        if (name == null) {
                            displayName = userId;
                        }
                    } else {
                        displayName = userId;
                    }
                }
                // Builds the send action with kind 1 but does not run it. The pair of displayName
                // and action is only stored in addVisible.
                BoardPublishAction sendComment = new BoardPublishAction(addItem, username, userId, 1);
                addVisible.setValue(new h9.j_2(displayName, sendComment));
                break;
            }
            case 4: {
                BoardEditorViewModel addItem = (BoardEditorViewModel) this.owner;
                Board board = (Board) this.dependency;
                String addVisible = (String) this.items;
                JsonObject friend = (JsonObject) this.secondState;
                y0.w0_2 pendingAction = (y0.w0_2) this.state;
                String boardId = board.id;
                addItem.getClass();
                x9.j_2.e(boardId, "boardId");
                x9.j_2.e(addVisible, "actor");
                // With no current session no action is built, and pendingAction keeps its previous
                // value.
                BoardSession session = ((SessionProvider) addItem.api.sessionProvider).currentSession();
                // Captures generation and expiresAt as they are at click time, together with the
                // session, the board id and the actor.
                ContentLaunchAction launchAction = session == null ? null : new ContentLaunchAction(addItem, addItem.generation, addItem.getExpiresAt(), session, boardId, addVisible);
                if (launchAction != null) {
                    // Uses the same name rule as case 3, with the actor string as the fallback.
                    JsonElement nameElement = (JsonElement) friend.get("name");
                    String displayName = addVisible;
                    if (nameElement != null) {
                        JsonPrimitive primitive = za.n_2.l(nameElement);
                        String name = primitive instanceof JsonNull ? null : primitive.getContent();
                        if (name != null) {
                            if (fa.m_2.m0(name)) {
                                name = null;
                            }
                            if (name != null) {
                                displayName = name;
                            }
                        }
                    }
                    pendingAction.setValue(new h9.j_2(displayName, launchAction));
                }
                break;
            }
            case 5: {
                Envelope removeAt = ((Note) this.owner).protectedEnvelope;
                AppState appState = (AppState) this.dependency;
                BoardEditorViewModel length = (BoardEditorViewModel) this.items;
                y0.w0_2 current = (y0.w0_2) this.state;
                y0.w0_2 draft = (y0.w0_2) this.secondState;
                // There are three outcomes. If current is false and the note has no protected
                // envelope, the click only sets current true. Otherwise the draft is sent as a
                // PasswordUpdate when the note is unprotected or already has an unlocked payload.
                // It is sent as a SessionSync when the note is protected and has no unlocked
                // payload.
                if (((Boolean) current.getValue()).booleanValue() || removeAt != null) {
                    if (removeAt == null || appState.unlockedPayload != null) {
                        String remindAt = (String) draft.getValue();
                        length.getClass();
                        x9.j_2.e(remindAt, "password");
                        length.onEvent(new PasswordUpdate(length, remindAt, null));
                    } else {
                        String remindAt = (String) draft.getValue();
                        length.getClass();
                        x9.j_2.e(remindAt, "password");
                        length.onEvent(new SessionSync(length, remindAt, null));
                    }
                    // The draft is cleared after either event is passed to onEvent, so the
                    // submitted text does not stay in state.
                    draft.setValue("");
                } else {
                    current.setValue(true);
                }
                break;
            }
            default: {
                NativeTemplate discardBoardTemplate = (NativeTemplate) this.owner;
                AppState appState = (AppState) this.dependency;
                BoardEditorViewModel shortestGuid = (BoardEditorViewModel) this.items;
                y0.w0_2 content = (y0.w0_2) this.state;
                y0.w0_2 vaultPassword = (y0.w0_2) this.secondState;
                String boardTags = discardBoardTemplate.text;
                // A draft for which fa.m_2.m0 returns false goes ahead of the template, separated
                // by two newlines; draft "a" and template "b" give "a\n\nb".
                if (!fa.m_2.m0(appState.draft)) {
                    boardTags = appState.draft + "\n\n" + boardTags;
                }
                // The view model receives the combined text before the field value is replaced, so
                // both hold the same string.
                shortestGuid.updateText(boardTags);
                // For "a\n\nb" this is 4, which gives the collapsed range 4..4 below.
                int recentWriters = boardTags.length();
                // Places the cursor at the end of the inserted text.
                content.setValue(new z2.x_2(boardTags, u2.c0_2.b(recentWriters, recentWriters), 4));
                // Sets the second state to false once the text has been inserted.
                vaultPassword.setValue(Boolean.FALSE);
                break;
            }
        }
        return h9.a0_2.a;
    }
}

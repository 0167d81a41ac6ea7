/*
 * Builds the board members screen as one scrolling column. It shows an entry for each member, with
 * the owner's role, access, permission and ban controls, then an invite form, the pending
 * invitations and the current error text. Everything shown is read from the member list in board
 * and from boardState through BoardPagerKt.getSettings: the language, the busy flag, the current
 * member, pending invites and the error message. So the content follows whatever those hold when f
 * runs. Each button or toggle gets a small action object built from the shared state holders and
 * coroutineScope, and a click runs that object; nothing is changed directly here. The invite
 * inputs live in emailState, roleState, expiryState and requireApprovalState, and the send action
 * reads them together.
 */
package app.board;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import actions.MenuItemAction;
import d0.a0_2;

/**
 * Rendering callback whose f builds the content; the constructor sets every field once and f only
 * reads them.
 */
public final class MembersListContent implements w9.e_2 {
    /**
     * Source of the member list. f walks board.e and reads "role", "name", "actor", "status" and
     * "permissions" from each entry.
     */
    public final JsonArray board;
    /**
     * When true, the invite form is always shown, both invite roles are offered, and the expiry
     * menu and the require-approval checkbox appear.
     */
    public final boolean showAdminControls;
    /**
     * Text of the invite email field; read for display, bound to the field's change handler and
     * handed to the send action.
     */
    public final y0.w0_2 emailState;
    /**
     * Handed to every transfer, access, toggle, ban, invite and send action built in f; nothing in
     * this class calls it directly.
     */
    public final BoardEditorViewModel coroutineScope;
    /**
     * Selected invite role; each role button is bound to it, and the send action reads it.
     */
    public final y0.w0_2 roleState;
    /**
     * Chosen invite expiry; given to the expiry menu, its button label and the send action.
     */
    public final y0.w0_2 expiryState;
    /**
     * Value of the require-approval checkbox. Only admins see it, but the send action always
     * receives it.
     */
    public final y0.w0_2 requireApprovalState;
    /**
     * Passed only to the transfer action.
     */
    public final y0.w0_2 transferState;
    /**
     * Holder of the AppState. Its language localizes the member line, and BoardPagerKt.getSettings
     * reads the busy flag, current member, invites and error from it.
     */
    public final y0.w0_2 boardState;
    /**
     * Passed to each owner menu action built for a member.
     */
    public final y0.w0_2 memberActionState;
    /**
     * Passed only to the ban action.
     */
    public final y0.w0_2 banState;
    /**
     * Passed to the label of the invite email field.
     */
    public final List inviteRoles;
    /**
     * Open flag of the expiry menu; the open and dismiss handlers are built around it and f reads
     * it for the menu.
     */
    public final y0.w0_2 menuExpanded;

    public MembersListContent(JsonArray board, boolean showAdminControls, y0.w0_2 emailState, BoardEditorViewModel coroutineScope, y0.w0_2 roleState, y0.w0_2 expiryState, y0.w0_2 requireApprovalState, y0.w0_2 transferState, y0.w0_2 boardState, y0.w0_2 memberActionState, y0.w0_2 banState, List inviteRoles, y0.w0_2 menuExpanded) {
        this.board = board;
        this.showAdminControls = showAdminControls;
        this.emailState = emailState;
        this.coroutineScope = coroutineScope;
        this.roleState = roleState;
        this.expiryState = expiryState;
        this.requireApprovalState = requireApprovalState;
        this.transferState = transferState;
        this.boardState = boardState;
        this.memberActionState = memberActionState;
        this.banState = banState;
        this.inviteRoles = inviteRoles;
        this.menuExpanded = menuExpanded;
    }

    /**
     * Emits the whole screen in one pass. Every conditional part calls composer.a0 with a numeric
     * key, and each path later calls composer.t, including the otherwise empty else branches, so
     * the calls stay balanced whichever branch runs. Adding or removing a control must keep each
     * a0 matched by a t. Handlers follow one pattern: the value from composer.P() is kept unless a
     * listed input reports a change or the value equals y0.n_2.a, in which case a new handler is
     * built and passed to composer.k0.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        y0.r_2 composer = (y0.r_2) obj;
        int changed = (Integer) obj2;
        k1.i rowAlignment = k1.c_2.o;
        k1.i buttonAlignment = k1.c_2.n;
        // Only the low two bits of changed feed this test: for 2 the second argument is false, and
        // for 0, 1 or 3 it is true. When the call returns false nothing is built and only
        // composer.V runs.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            u.o1_2 scrollState = b2.c_2.m0(composer);
            k1.o modifier = k1.o.a;
            k1.r_2 scrollModifier = b2.c_2.n0(modifier, scrollState, true);
            // Column with spacing 8 between children. Its policy, locals, key hash and scrolled
            // modifier are applied in this order, and every row and box below repeats the same
            // sequence; copies should keep that order.
            a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            y0.k1_2 locals = composer.l();
            k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
            j2.a0_2 nodeFactory = j2.h_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            y0.b_2.y(columnPolicy, j2.h_2.e, composer);
            y0.b_2.y(locals, j2.h_2.d, composer);
            j2.g_2 setKeyHash = j2.h_2.f;
            // The key hash is written only when composer.S is set or the value from composer.P()
            // differs from keyHash.
            if (composer.S || !x9.j_2.a(composer.P(), keyHash)) {
                u.o0_2.f(keyHash, composer, keyHash, setKeyHash);
            }
            y0.b_2.y(materialized, j2.h_2.c, composer);
            // One entry per board member: name and role, then the owner's controls
            composer.a0(-889376215);
            Iterator memberIterator = this.board.iterator();
            while (memberIterator.hasNext()) {
                // Each entry goes through za.n_2.k before any lookup. Role and actor are read
                // without a fallback, while name, status and permissions are each checked for
                // absence.
                JsonObject member = za.n_2.k((JsonElement) memberIterator.next());
                Object roleElement = member.get("role");
                x9.j_2.b(roleElement);
                String role = za.n_2.l((JsonElement) roleElement).getContent();
                JsonElement nameElement = (JsonElement) member.get("name");
                // The display name is the "name" string when the key exists, its string is not
                // null and fa.m_2.m0 does not accept it; in every other case the "actor" string is
                // used. For example, an entry without "name" shows its actor.
                String displayName;
                if (nameElement != null) {
                    displayName = za.n_2.l(nameElement).getContent();
                    if (displayName == null) {
                        Object actorElement = member.get("actor");
                        x9.j_2.b(actorElement);
                        displayName = za.n_2.l((JsonElement) actorElement).getContent();
                    } else if (fa.m_2.m0(displayName)) {
                        displayName = null;
                    }
                    if (displayName == null) {
                        Object actorElement = member.get("actor");
                        x9.j_2.b(actorElement);
                        displayName = za.n_2.l((JsonElement) actorElement).getContent();
                    }
                } else {
                    Object actorElement = member.get("actor");
                    x9.j_2.b(actorElement);
                    displayName = za.n_2.l((JsonElement) actorElement).getContent();
                }
                // Line text is the display name, a middle dot, then the role localized in the
                // AppState language. An entry with actor u1, no name and role editor shows u1, the
                // dot, then the localized text for editor.
                v0.j3_2.b(displayName + " · " + LocalizedStrings.localize(((AppState) this.boardState.getValue()).language, role), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                JsonElement statusElement = (JsonElement) member.get("status");
                String status = statusElement != null ? za.n_2.g(za.n_2.l(statusElement)) : null;
                // The menu row appears only when the viewer's own role is owner and the listed
                // member is neither an owner nor banned. A null current member fails the role
                // check, so no row appears.
                Board currentMember = BoardPagerKt.getSettings(this.boardState).board;
                if (x9.j_2.a(currentMember != null ? currentMember.getRole() : null, "owner") && !x9.j_2.a(role, "owner") && !x9.j_2.a(status, "banned")) {
                    composer.a0(-2014426360);
                    k1.r_2 rowModifier = b2.c_2.h0(modifier, b2.c_2.m0(composer));
                    a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, buttonAlignment, composer, 0);
                    int rowKeyHash = Long.hashCode(y0.b_2.q(composer));
                    y0.k1_2 rowLocals = composer.z();
                    k1.r_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
                    j2.a0_2 rowFactory = j2.h_2.a();
                    composer.d0();
                    if (composer.D()) {
                        composer.k(rowFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(rowPolicy, j2.h_2.c(), composer);
                    y0.b_2.y(rowLocals, j2.h_2.e(), composer);
                    j2.g_2 rowSetKeyHash = j2.h_2.b();
                    if (composer.D() || !x9.j_2.a(composer.P(), rowKeyHash)) {
                        u.o0_2.f(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    y0.b_2.y(rowMaterialized, j2.h_2.d(), composer);
                    composer.a0(322923378);
                    // Pairs of (action, label key)
                    Iterator actionIterator = ((List<h9.j_2>) h5.s_2.C(new h9.j_2[]{h9.a_2.g("editor", "admin"), h9.a_2.g("viewer", "member"), h9.a_2.g("removeMember", "remove")})).iterator();
                    while (actionIterator.hasNext()) {
                        h9.j_2 option = (h9.j_2) actionIterator.next();
                        String action = (String) option.e;
                        String labelKey = (String) option.f;
                        boolean actionChanged = composer.h(member) | composer.f(action);
                        Object onAction = composer.P();
                        if (actionChanged || onAction == y0.n_2.a) {
                            // Each action pairs the member entry with its action string and
                            // memberActionState. A new MenuItemAction replaces the kept one when
                            // composer.h(member) or composer.f(action) reports a change.
                            onAction = new MenuItemAction(member, action, this.memberActionState, 7);
                            composer.k0(onAction);
                        }
                        // Each menu button is disabled while the settings report busy, and its
                        // label comes from MemberActionLabel with the label key.
                        v0.q2_2.h((w9.a_2) onAction, null, !BoardPagerKt.getSettings(this.boardState).busy, null, null, null, g1.j_2.d(251667566, new MemberActionLabel(labelKey, this.boardState, 0), composer), composer, 805306368, 506);
                    }
                    // These three calls pair with the loop's composer.a0, the row setup and the
                    // branch's composer.a0.
                    composer.t();
                    composer.s();
                    composer.t();
                } else {
                    composer.a0(1937325935);
                    composer.t();
                }
                // self is null when there is no current member. The conditions below check its
                // role before any of its values are used, because the ban and unban buttons read
                // its board id.
                Board self = BoardPagerKt.getSettings(this.boardState).board;
                Object permissionsElement = member.get("permissions");
                // permissions counts only when the entry's value is a za.z_2; any other type, or a
                // missing key, leaves it null and hides the whole block.
                JsonObject permissions = permissionsElement instanceof JsonObject ? (JsonObject) permissionsElement : null;
                // Besides the menu-row conditions, this block needs canManageMembers and a
                // permissions object.
                if (BoardPagerKt.getSettings(this.boardState).getMembersEditable() && (x9.j_2.a(self != null ? self.getRole() : null, "owner") && !x9.j_2.a(role, "owner") && !x9.j_2.a(status, "banned") && permissions != null)) {
                    composer.a0(1977896813);
                    // actor is read without a fallback and builds every test tag; actor u1 gives
                    // member-u1-transfer and member-u1-access.
                    String actor = za.n_2.l((JsonElement) i9.w_2.u("actor", member)).getContent();
                    // Transfer is offered only to active members whose role is editor or viewer; a
                    // suspended editor gets no transfer button.
                    if (x9.j_2.a(status, "active") && h5.s_2.C(new String[]{"editor", "viewer"}).contains(role)) {
                        composer.a0(1977999299);
                        boolean transferEnabled = !BoardPagerKt.getSettings(this.boardState).busy;
                        k1.r_2 transferTag = androidx.compose.ui.platform.a_2.a(modifier, "member-" + actor + "-transfer");
                        // A change in the scope, self, actor, transferState or member produces a
                        // new ClickAction, so the button acts on the entry now shown at this
                        // position.
                        boolean transferChanged = composer.h(this.coroutineScope) | composer.h(self) | composer.f(actor) | composer.f(this.transferState) | composer.h(member);
                        Object onTransfer = composer.P();
                        if (transferChanged || onTransfer == y0.n_2.a) {
                            onTransfer = new ClickAction(this.coroutineScope, self, actor, member, this.transferState, 4, false);
                            composer.k0(onTransfer);
                        }
                        v0.q2_2.h((w9.a_2) onTransfer, transferTag, transferEnabled, null, null, null, g1.j_2.d(-329686307, new ActionButtonLabel(2, this.boardState), composer), composer, 805306368, 504);
                        composer.t();
                    } else {
                        composer.a0(1937325935);
                        composer.t();
                    }
                    // The access button shows for active or suspended members. status goes to both
                    // BoardActionTask and the label, so one button covers both states with a label
                    // chosen from status.
                    if (x9.j_2.a(status, "active") || x9.j_2.a(status, "suspended")) {
                        composer.a0(1978459308);
                        boolean accessEnabled = !BoardPagerKt.getSettings(this.boardState).busy;
                        k1.r_2 accessTag = androidx.compose.ui.platform.a_2.a(modifier, "member-" + actor + "-access");
                        boolean accessChanged = composer.h(this.coroutineScope) | composer.h(self) | composer.f(actor) | composer.f(status);
                        Object onAccess = composer.P();
                        if (accessChanged || onAccess == y0.n_2.a) {
                            onAccess = new BoardActionTask(this.coroutineScope, self, actor, status);
                            composer.k0(onAccess);
                        }
                        v0.q2_2.h((w9.a_2) onAccess, accessTag, accessEnabled, null, null, null, g1.j_2.d(520380308, new MemberActionLabel(status, this.boardState, 1), composer), composer, 805306368, 504);
                        composer.t();
                    } else {
                        composer.a0(1937325935);
                        composer.t();
                    }
                    // One row with a toggle per permission the member's entry carries
                    Iterator permissionIterator = ((List<String>) h5.s_2.C(new String[]{"canEditNotes", "canExport", "canInvite"})).iterator();
                    while (permissionIterator.hasNext()) {
                        String permission = (String) permissionIterator.next();
                        composer.a0(1978869066);
                        // A permission key that is missing, or whose value za.n_2.f maps to null,
                        // gets no row at all. An explicit false still gets a row, with false
                        // passed to the toggle.
                        JsonElement permissionElement = (JsonElement) permissions.get(permission);
                        Boolean granted;
                        if (permissionElement != null && (granted = za.n_2.f(za.n_2.l(permissionElement))) != null) {
                            boolean booleanValue = granted;
                            k1.r_2 permissionRowModifier = androidx.compose.foundation.layout.d_2.f(modifier);
                            a0.y0_2 permissionRowPolicy = a0.w0_2.a(a0.j_2.a, rowAlignment, composer, 48);
                            int permissionKeyHash = Long.hashCode(y0.b_2.q(composer));
                            y0.k1_2 permissionLocals = composer.z();
                            k1.r_2 permissionMaterialized = k1.a_2.c(permissionRowModifier, composer);
                            j2.a0_2 permissionFactory = j2.h_2.a();
                            composer.d0();
                            if (composer.D()) {
                                composer.k(permissionFactory);
                            } else {
                                composer.n0();
                            }
                            y0.b_2.y(permissionRowPolicy, j2.h_2.c(), composer);
                            y0.b_2.y(permissionLocals, j2.h_2.e(), composer);
                            j2.g_2 permissionSetKeyHash = j2.h_2.b();
                            if (composer.D() || !x9.j_2.a(composer.P(), permissionKeyHash)) {
                                u.o0_2.f(permissionKeyHash, composer, permissionKeyHash, permissionSetKeyHash);
                            }
                            y0.b_2.y(permissionMaterialized, j2.h_2.d(), composer);
                            String localize = LocalizedStrings.localize(BoardPagerKt.getSettings(this.boardState).language, permission);
                            // The weight is the constant 1.0, so this check never fires. With fill
                            // true, the label takes the row's free width and the toggle follows at
                            // its end.
                            if (!(1.0F > 0.0)) {
                                b0.a_2.a("invalid weight; must be greater than zero");
                            }
                            v0.j3_2.b(localize, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                            // Viewers cannot be given note editing
                            boolean toggleEnabled = (BoardPagerKt.getSettings(this.boardState).busy || (x9.j_2.a(permission, "canEditNotes") && x9.j_2.a(role, "viewer"))) ? false : true;
                            // Tag per member and key; actor u1 with canExport gives
                            // member-u1-canExport.
                            k1.r_2 permissionTag = androidx.compose.ui.platform.a_2.a(modifier, "member-" + actor + "-" + permission);
                            boolean semanticsChanged = composer.f(this.boardState) | composer.f(permission);
                            Object semanticsBlock = composer.P();
                            if (semanticsChanged || semanticsBlock == y0.n_2.a) {
                                semanticsBlock = new SemanticsAction(permission, this.boardState, 3);
                                composer.k0(semanticsBlock);
                            }
                            // The SemanticsAction built from the permission key and boardState is
                            // applied on top of the tagged modifier.
                            k1.r_2 toggleModifier = r2.k_2.b(permissionTag, (w9.c_2) semanticsBlock);
                            boolean toggleChanged = composer.h(this.coroutineScope) | composer.h(self) | composer.f(actor) | composer.f(permission);
                            Object onToggle = composer.P();
                            if (toggleChanged || onToggle == y0.n_2.a) {
                                // The toggle handler carries the scope, self, actor and permission
                                // key, and is rebuilt when any of them change.
                                a0_2 permissionChangeAction = new a0_2(this.coroutineScope, self, actor, permission, 1);
                                composer.k0(permissionChangeAction);
                                onToggle = permissionChangeAction;
                            }
                            androidx.compose.material3.a_2.a(booleanValue, (w9.c_2) onToggle, toggleModifier, toggleEnabled, null, composer, 0);
                            // composer.s pairs with the row setup and composer.t with the loop's
                            // composer.a0. The else path calls only composer.t because no row was
                            // started there.
                            composer.s();
                            composer.t();
                        } else {
                            composer.t();
                        }
                    }
                    composer.t();
                } else {
                    composer.a0(1937325935);
                    composer.t();
                }
                // Unlike the block above, a banned status passes here, which lets the unban button
                // appear. self is checked for null because its board id is read next.
                if (BoardPagerKt.getSettings(this.boardState).getMembersEditable() && self != null && x9.j_2.a(self.getRole(), "owner") && !x9.j_2.a(role, "owner") && permissions != null) {
                    composer.a0(1979699649);
                    String actor = za.n_2.l((JsonElement) i9.w_2.u("actor", member)).getContent();
                    String boardId = self.getId();
                    // Banned members get an unban button; every other non-owner member with
                    // permissions gets ban.
                    if (x9.j_2.a(status, "banned")) {
                        composer.a0(1979818503);
                        boolean unbanEnabled = !BoardPagerKt.getSettings(this.boardState).busy;
                        k1.r_2 unbanTag = androidx.compose.ui.platform.a_2.a(modifier, "member-" + actor + "-unban");
                        boolean unbanChanged = composer.h(this.coroutineScope) | composer.f(boardId) | composer.f(actor);
                        Object onUnban = composer.P();
                        if (unbanChanged || onUnban == y0.n_2.a) {
                            // Unban needs only the scope, board id and actor, and is rebuilt when
                            // any of them change.
                            onUnban = new BoardPublishAction(this.coroutineScope, boardId, actor, 0);
                            composer.k0(onUnban);
                        }
                        v0.q2_2.h((w9.a_2) onUnban, unbanTag, unbanEnabled, null, null, null, g1.j_2.d(-972000482, new ActionButtonLabel(3, this.boardState), composer), composer, 805306368, 504);
                        composer.t();
                    } else {
                        composer.a0(1980057854);
                        boolean banEnabled = !BoardPagerKt.getSettings(this.boardState).busy;
                        k1.r_2 banTag = androidx.compose.ui.platform.a_2.a(modifier, "member-" + actor + "-ban");
                        boolean banChanged = composer.h(member) | composer.f(actor) | composer.h(this.coroutineScope) | composer.f(boardId);
                        Object onBan = composer.P();
                        if (banChanged || onBan == y0.n_2.a) {
                            // Ban also carries the member entry and banState, besides the actor
                            // and board id.
                            ClickAction banAction = new ClickAction(member, actor, this.coroutineScope, boardId, this.banState, 3, false);
                            composer.k0(banAction);
                            onBan = banAction;
                        }
                        v0.q2_2.h((w9.a_2) onBan, banTag, banEnabled, null, null, null, g1.j_2.d(-218007513, new BoardActionButtons(29, this.boardState), composer), composer, 805306368, 504);
                        composer.t();
                    }
                } else {
                    // The composer.t after this if/else pairs with the composer.a0 of whichever
                    // branch ran; the inner ban or unban branch pairs its own.
                    composer.a0(1937325935);
                }
                composer.t();
            }
            // Pairs with the composer.a0 called before the member loop.
            composer.t();
            // The invite form shows for admins, or when the current member may invite
            boolean canInvite = this.showAdminControls;
            if (!canInvite) {
                Board inviter = BoardPagerKt.getSettings(this.boardState).board;
                JsonObject inviterPermissions;
                JsonElement canInviteElement;
                // canInvite stays false when there is no current member, no permissions object or
                // no canInvite key. It turns on only when za.n_2.f maps the value to TRUE.
                if (inviter != null && (inviterPermissions = inviter.getPermissions()) != null && (canInviteElement = (JsonElement) inviterPermissions.get("canInvite")) != null) {
                    canInvite = x9.j_2.a(za.n_2.f(za.n_2.l(canInviteElement)), Boolean.TRUE);
                }
            }
            if (canInvite) {
                composer.a0(-1797305357);
                String email = BoardPagerKt.readText(this.emailState);
                k1.r_2 emailTag = androidx.compose.ui.platform.a_2.a(modifier, "board-invite-email");
                i0.a1_2 keyboardOptions = new i0.a1_2(6, 123);
                boolean emailChanged = composer.f(this.emailState);
                Object onEmailChange = composer.P();
                if (emailChanged || onEmailChange == y0.n_2.a) {
                    // Handler bound to emailState; rebuilt only when emailState itself reports a
                    // change.
                    onEmailChange = new StateSetter(16, this.emailState);
                    composer.k0(onEmailChange);
                }
                v0.d2_2.a(email, (w9.c_2) onEmailChange, emailTag, false, null, g1.j_2.d(131626571, new StringResourceLambda(21, this.inviteRoles), composer), null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
                // Editors who may not edit notes can only invite viewers
                Iterable inviteRoleOptions;
                if (!this.showAdminControls) {
                    Board inviter = BoardPagerKt.getSettings(this.boardState).board;
                    if (x9.j_2.a(inviter != null ? inviter.getRole() : null, "editor")) {
                        Board editor = BoardPagerKt.getSettings(this.boardState).board;
                        JsonObject editorPermissions;
                        JsonElement canEditNotesElement;
                        boolean notesDenied;
                        // notesDenied is true only for an explicit false, so a missing
                        // canEditNotes key counts as allowed. An editor without the key gets
                        // viewer and editor, and an editor with false gets viewer only. An owner
                        // or viewer without admin controls also gets viewer only.
                        if (editor != null && (editorPermissions = editor.getPermissions()) != null && (canEditNotesElement = (JsonElement) editorPermissions.get("canEditNotes")) != null) {
                            notesDenied = x9.j_2.a(za.n_2.f(za.n_2.l(canEditNotesElement)), Boolean.FALSE);
                        } else {
                            notesDenied = false;
                        }
                        if (!notesDenied) {
                            inviteRoleOptions = h5.s_2.C(new String[]{"viewer", "editor"});
                        } else {
                            inviteRoleOptions = h5.s_2.B("viewer");
                        }
                    } else {
                        inviteRoleOptions = h5.s_2.B("viewer");
                    }
                } else {
                    inviteRoleOptions = h5.s_2.C(new String[]{"viewer", "editor"});
                }
                a0.y0_2 rolesPolicy = a0.w0_2.a(a0.j_2.a, buttonAlignment, composer, 0);
                int rolesKeyHash = Long.hashCode(y0.b_2.q(composer));
                y0.k1_2 rolesLocals = composer.z();
                k1.r_2 rolesMaterialized = k1.a_2.c(modifier, composer);
                j2.a0_2 rolesFactory = j2.h_2.a();
                composer.d0();
                if (composer.D()) {
                    composer.k(rolesFactory);
                } else {
                    composer.n0();
                }
                y0.b_2.y(rolesPolicy, j2.h_2.c(), composer);
                y0.b_2.y(rolesLocals, j2.h_2.e(), composer);
                j2.g_2 rolesSetKeyHash = j2.h_2.b();
                if (composer.D() || !x9.j_2.a(composer.P(), rolesKeyHash)) {
                    u.o0_2.f(rolesKeyHash, composer, rolesKeyHash, rolesSetKeyHash);
                }
                y0.b_2.y(rolesMaterialized, j2.h_2.d(), composer);
                composer.a0(1356618930);
                // One button per offered role, tagged board-invite-role- plus the role; viewer
                // gives board-invite-role-viewer.
                Iterator roleIterator = inviteRoleOptions.iterator();
                while (roleIterator.hasNext()) {
                    String inviteRole = (String) roleIterator.next();
                    boolean selectChanged = composer.f(this.roleState) | composer.f(inviteRole);
                    Object onSelect = composer.P();
                    if (selectChanged || onSelect == y0.n_2.a) {
                        // SetStringAction binds this role string to roleState; it is rebuilt when
                        // roleState or the role changes.
                        onSelect = new SetStringAction(inviteRole, this.roleState, 1);
                        composer.k0(onSelect);
                    }
                    w9.a_2 action = (w9.a_2) onSelect;
                    k1.r_2 roleTag = androidx.compose.ui.platform.a_2.a(modifier, "board-invite-role-" + inviteRole);
                    boolean roleSemanticsChanged = composer.f(this.roleState) | composer.f(inviteRole);
                    Object roleSemantics = composer.P();
                    if (roleSemanticsChanged || roleSemantics == y0.n_2.a) {
                        roleSemantics = new SemanticsAction(inviteRole, this.roleState, 2);
                        composer.k0(roleSemantics);
                    }
                    // The label receives the role, roleState and boardState.
                    v0.q2_2.h(action, r2.k_2.b(roleTag, (w9.c_2) roleSemantics), false, null, null, null, g1.j_2.d(-1518488312, new InviteRoleLabel(inviteRole, this.roleState, this.boardState, 1), composer), composer, 805306368, 508);
                }
                composer.t();
                composer.s();
                // Admin-only part: the expiry menu and the require-approval row.
                if (this.showAdminControls) {
                    composer.a0(-1796665207);
                    h2.m0_2 boxPolicy = a0.p_2.d(k1.c_2.e, false);
                    int boxKeyHash = Long.hashCode(y0.b_2.q(composer));
                    y0.k1_2 boxLocals = composer.z();
                    k1.r_2 boxMaterialized = k1.a_2.c(modifier, composer);
                    j2.a0_2 boxFactory = j2.h_2.a();
                    composer.d0();
                    if (composer.D()) {
                        composer.k(boxFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(boxPolicy, j2.h_2.c(), composer);
                    y0.b_2.y(boxLocals, j2.h_2.e(), composer);
                    j2.g_2 boxSetKeyHash = j2.h_2.b();
                    if (composer.D() || !x9.j_2.a(composer.P(), boxKeyHash)) {
                        u.o0_2.f(boxKeyHash, composer, boxKeyHash, boxSetKeyHash);
                    }
                    y0.b_2.y(boxMaterialized, j2.h_2.d(), composer);
                    // Unlike the other handlers, the open and dismiss handlers are rebuilt only on
                    // the y0.n_2.a check and never compare menuExpanded.
                    Object onOpenMenu = composer.P();
                    if (onOpenMenu == y0.n_2.a) {
                        onOpenMenu = new BooleanStateSetter(28, this.menuExpanded);
                        composer.k0(onOpenMenu);
                    }
                    v0.q2_2.h((w9.a_2) onOpenMenu, null, !BoardPagerKt.getSettings(this.boardState).busy, null, null, null, g1.j_2.d(2071166799, new LabelContent(2, this.boardState, this.expiryState), composer), composer, 805306374, 506);
                    // The current menuExpanded value decides what v0.o.a receives as its first
                    // argument.
                    boolean expanded = (Boolean) this.menuExpanded.getValue();
                    Object onDismissMenu = composer.P();
                    if (onDismissMenu == y0.n_2.a) {
                        onDismissMenu = new BooleanStateSetter(29, this.menuExpanded);
                        composer.k0(onDismissMenu);
                    }
                    // Menu entries come from ExpiryMenuLambda, which is given expiryState,
                    // boardState and menuExpanded.
                    v0.o.a(expanded, (w9.a_2) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, g1.j_2.d(221027767, new ExpiryMenuLambda(1, this.expiryState, this.boardState, this.menuExpanded), composer), composer, 48, 2044);
                    composer.s();
                    a0.y0_2 approvalPolicy = a0.w0_2.a(a0.j_2.a, rowAlignment, composer, 48);
                    int approvalKeyHash = Long.hashCode(y0.b_2.q(composer));
                    y0.k1_2 approvalLocals = composer.z();
                    k1.r_2 approvalMaterialized = k1.a_2.c(modifier, composer);
                    j2.a0_2 approvalFactory = j2.h_2.a();
                    composer.d0();
                    if (composer.D()) {
                        composer.k(approvalFactory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(approvalPolicy, j2.h_2.c(), composer);
                    y0.b_2.y(approvalLocals, j2.h_2.e(), composer);
                    j2.g_2 approvalSetKeyHash = j2.h_2.b();
                    if (composer.D() || !x9.j_2.a(composer.P(), approvalKeyHash)) {
                        u.o0_2.f(approvalKeyHash, composer, approvalKeyHash, approvalSetKeyHash);
                    }
                    y0.b_2.y(approvalMaterialized, j2.h_2.d(), composer);
                    // The checkbox shows requireApprovalState, is disabled while busy, and is
                    // followed by the localized inviteApproval text.
                    boolean requireApproval = (Boolean) this.requireApprovalState.getValue();
                    boolean approvalEnabled = !BoardPagerKt.getSettings(this.boardState).busy;
                    k1.r_2 approvalTag = androidx.compose.ui.platform.a_2.a(modifier, "invite-require-approval");
                    boolean approvalChanged = composer.f(this.requireApprovalState);
                    Object onApprovalChange = composer.P();
                    if (approvalChanged || onApprovalChange == y0.n_2.a) {
                        onApprovalChange = new StateSetter(17, this.requireApprovalState);
                        composer.k0(onApprovalChange);
                    }
                    v0.k0_2.a(requireApproval, (w9.c_2) onApprovalChange, approvalTag, approvalEnabled, null, composer, 384, 48);
                    v0.j3_2.b(LocalizedStrings.localize(BoardPagerKt.getSettings(this.boardState).language, "inviteApproval"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.s();
                    composer.t();
                } else {
                    composer.a0(-1840529556);
                    composer.t();
                }
                // The send action is rebuilt when the scope, any of the four invite states or
                // inviteRoleOptions change. Passing inviteRoleOptions gives it the same role list
                // the buttons offered.
                boolean sendChanged = composer.h(this.coroutineScope) | composer.f(this.emailState) | composer.f(this.roleState) | composer.h(inviteRoleOptions) | composer.f(this.expiryState) | composer.f(this.requireApprovalState);
                Object onSend = composer.P();
                if (sendChanged || onSend == y0.n_2.a) {
                    ActionTask sendTask = new ActionTask(this.coroutineScope, this.emailState, this.roleState, inviteRoleOptions, this.expiryState, this.requireApprovalState, 3);
                    composer.k0(sendTask);
                    onSend = sendTask;
                }
                // Send is disabled while busy; its label comes from LabelContent with emailState.
                v0.q2_2.h((w9.a_2) onSend, null, !BoardPagerKt.getSettings(this.boardState).busy, null, null, null, g1.j_2.d(-36907730, new LabelContent(3, this.boardState, this.emailState), composer), composer, 805306368, 506);
                composer.t();
            } else {
                composer.a0(-1840529556);
                composer.t();
            }
            // Pending invitations with approve and revoke buttons
            composer.a0(-889205821);
            Iterator inviteIterator = BoardPagerKt.getSettings(this.boardState).invitations.iterator();
            while (inviteIterator.hasNext()) {
                // Each pending invite from the settings list goes through za.n_2.k before its keys
                // are read.
                JsonObject invite = za.n_2.k((JsonElement) inviteIterator.next());
                JsonElement recipientElement = (JsonElement) invite.get("recipient_email");
                String title;
                // The title falls back from recipient_email, to name, to the localized
                // pendingInvitation text; a null result from za.n_2.g for either key moves to the
                // next choice.
                if (recipientElement == null || (title = za.n_2.g(za.n_2.l(recipientElement))) == null) {
                    JsonElement inviteNameElement = (JsonElement) invite.get("name");
                    title = inviteNameElement != null ? za.n_2.g(za.n_2.l(inviteNameElement)) : null;
                    if (title == null) {
                        title = LocalizedStrings.localize(BoardPagerKt.getSettings(this.boardState).language, "pendingInvitation");
                    }
                }
                v0.j3_2.b(title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                a0.y0_2 invitePolicy = a0.w0_2.a(a0.j_2.a, buttonAlignment, composer, 0);
                int inviteKeyHash = Long.hashCode(y0.b_2.q(composer));
                y0.k1_2 inviteLocals = composer.z();
                k1.r_2 inviteMaterialized = k1.a_2.c(modifier, composer);
                j2.a0_2 inviteFactory = j2.h_2.a();
                composer.d0();
                if (composer.D()) {
                    composer.k(inviteFactory);
                } else {
                    composer.n0();
                }
                y0.b_2.y(invitePolicy, j2.h_2.c(), composer);
                y0.b_2.y(inviteLocals, j2.h_2.e(), composer);
                j2.g_2 inviteSetKeyHash = j2.h_2.b();
                if (composer.D() || !x9.j_2.a(composer.P(), inviteKeyHash)) {
                    u.o0_2.f(inviteKeyHash, composer, inviteKeyHash, inviteSetKeyHash);
                }
                y0.b_2.y(inviteMaterialized, j2.h_2.d(), composer);
                JsonElement inviteStatusElement = (JsonElement) invite.get("status");
                // Approve shows only when the status is exactly pending_host_approval; a missing
                // status gives no approve button, while revoke shows for every invite.
                if (x9.j_2.a(inviteStatusElement != null ? za.n_2.l(inviteStatusElement).getContent() : null, "pending_host_approval")) {
                    composer.a0(-1282020218);
                    boolean approveChanged = composer.h(this.coroutineScope) | composer.h(invite);
                    Object onApprove = composer.P();
                    if (approveChanged || onApprove == y0.n_2.a) {
                        onApprove = new ItemActionHandler(this.coroutineScope, invite, 5);
                        composer.k0(onApprove);
                    }
                    v0.q2_2.h((w9.a_2) onApprove, null, !BoardPagerKt.getSettings(this.boardState).busy, null, null, null, g1.j_2.d(505534438, new ActionButtonLabel(0, this.boardState), composer), composer, 805306368, 506);
                } else {
                    composer.a0(-1133154060);
                }
                // Pairs with the composer.a0 of either approve branch.
                composer.t();
                boolean revokeChanged = composer.h(this.coroutineScope) | composer.h(invite);
                Object onRevoke = composer.P();
                if (revokeChanged || onRevoke == y0.n_2.a) {
                    // Revoke uses ItemActionHandler with 6 and approve with 5; both are rebuilt
                    // when the scope or the invite change.
                    onRevoke = new ItemActionHandler(this.coroutineScope, invite, 6);
                    composer.k0(onRevoke);
                }
                v0.q2_2.h((w9.a_2) onRevoke, null, !BoardPagerKt.getSettings(this.boardState).busy, null, null, null, g1.j_2.d(-1211641653, new ActionButtonLabel(1, this.boardState), composer), composer, 805306368, 506);
                // Pairs with this invite's row setup.
                composer.s();
            }
            composer.t();
            // The error line appears only when fa.m_2.m0 does not accept the message, which is
            // passed through LocalizedMessages in the current language.
            if (!fa.m_2.m0(BoardPagerKt.getSettings(this.boardState).status)) {
                composer.a0(-889185373);
                v0.j3_2.b(LocalizedMessages.getMessage(BoardPagerKt.getSettings(this.boardState).language, BoardPagerKt.getSettings(this.boardState).status), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.a0(-1840529556);
            }
            // composer.t pairs with the error branch's composer.a0, and composer.s with the column
            // setup at the top.
            composer.t();
            composer.s();
        } else {
            composer.V();
        }
        // Returns h9.a0_2.a whether or not any content was built.
        return h9.a0_2.a;
    }
}

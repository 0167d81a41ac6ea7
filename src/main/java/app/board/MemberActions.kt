/*
 * The members list's jobs that no first-commit file starts, as its confirmations and buttons in the root's
 * bar run them. The owner's role and remove buttons (MenuItemAction kind 7) keep the member and its action,
 * "admin", "member" or "remove", in memberActionState, which MemberActionText kind 0 shows as editor, viewer
 * or removeMember: a role change is the member's patch (MemberPermissionUpdate, as the access button's status
 * patch, whose answer's role it takes), a removal posts the member's remove as MemberStatusUpdater posts its
 * ban, then reads the members again. A member leaves the open board through LeaveBoardCoroutine (which keeps
 * the members it leaves: those of the board opened next are read).
 */
package app.board

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import s8.RequestMethod

fun BoardEditorViewModel.confirmMemberAction(member: JsonObject, action: String) {
    val boardId = stateFlow.value.board?.id ?: return
    val session = api.currentSession() ?: return
    val actor = member.getValue("actor").jsonPrimitive.content
    val role = JsonObject(mapOf("role" to JsonPrimitive(if (action == "admin") "editor" else "viewer")))
    launch {
        if (action != "remove") MemberPermissionUpdate(this@confirmMemberAction, expiresAt, session, boardId, null, actor, role)()
        else api.request("board/$boardId/admin/members/$actor/remove", RequestMethod.POST, JsonCodec.requestBody(), session).also { refreshMembers() }
    }
}

fun BoardEditorViewModel.leaveBoard() {
    val boardId = stateFlow.value.board?.id ?: return
    val session = api.currentSession() ?: return
    launch {
        LeaveBoardCoroutine(generation, boardId, session, this@leaveBoard).leave()
        if (stateFlow.value.board != null) refreshMembers() // the board opened next shows its own members
    }
}

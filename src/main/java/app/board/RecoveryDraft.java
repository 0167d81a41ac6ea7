/*
 * Holds a note recovery draft as an immutable value with kotlinx.serialization support. A
 * deserialization constructor checks which fields arrived, a full constructor stores values as
 * given, and a shorter one fills defaults. copy$default replaces only the fields whose mask bits
 * are clear, and equals, hashCode and toString cover all ten fields.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Locally kept draft of a note that waits for recovery. */
public final class RecoveryDraft {
    public static final ShareSerializers Companion = new ShareSerializers();
    public final String accountId;
    public final String boardId;
    public final Note note;
    public final String text;
    public final kotlinx.serialization.json.JsonArray marks;
    public final Board board;
    /**
     * This field and the next three are optional when deserialized; missing ones become false, "",
     * false and null.
     */
    public final boolean protectionPending;
    public final String writeId;
    public final boolean requiresOnlineRecovery;
    public final String protectionEnvelopeId;

    // Deserialization constructor: the bits of seen tell which fields were present.
    public RecoveryDraft(int seen, String accountId, String boardId, Note note, String text, kotlinx.serialization.json.JsonArray marks,
            Board board, boolean protectionPending, String writeId, boolean requiresOnlineRecovery,
            String protectionEnvelopeId) {
        // The low six bits, accountId through board, are all required; seen 0x3b lacks bit value
        // 4, so throwMissingFieldException reports note as missing.
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, RecoveryDraftSerializer.INSTANCE.getDescriptor());
            // The call above never returns normally; this line only tells the compiler that the
            // constructor ends here.
            throw null;
        }
        this.accountId = accountId;
        this.boardId = boardId;
        this.note = note;
        this.text = text;
        this.marks = marks;
        this.board = board;
        // Each absent optional field gets a fixed default, and the passed value for it is then
        // unused.
        if ((seen & 0x40) == 0) {
            this.protectionPending = false;
        } else {
            this.protectionPending = protectionPending;
        }
        if ((seen & 0x80) == 0) {
            this.writeId = "";
        } else {
            this.writeId = writeId;
        }
        if ((seen & 0x100) == 0) {
            this.requiresOnlineRecovery = false;
        } else {
            this.requiresOnlineRecovery = requiresOnlineRecovery;
        }
        if ((seen & 0x200) == 0) {
            this.protectionEnvelopeId = null;
            return;
        }
        this.protectionEnvelopeId = protectionEnvelopeId;
    }

    /**
     * A set mask bit keeps the source field and a clear one takes the argument: note 4, board
     * 0x20, writeId 0x80, protectionEnvelopeId 0x200. accountId, boardId, text and marks are
     * always taken from source.
     */
    public static RecoveryDraft copy$default(RecoveryDraft source, Note note, Board board, String writeId,
            String protectionEnvelopeId, int mask) {
        String accountId = source.accountId;
        String boardId = source.boardId;
        Note newNote = (mask & 4) != 0 ? source.note : note;
        String text = source.text;
        kotlinx.serialization.json.JsonArray marks = source.marks;
        Board newBoard = (mask & 0x20) != 0 ? source.board : board;
        // These two flags have no parameter, so protectionPending and requiresOnlineRecovery
        // become true when bits 0x40 and 0x100 are clear; mask 0x3bf changes only
        // protectionPending, to true.
        boolean newProtectionPending = (mask & 0x40) != 0 ? source.protectionPending : true;
        String newWriteId;
        if ((mask & 0x80) != 0) {
            newWriteId = source.writeId;
        } else {
            newWriteId = writeId;
        }
        boolean newRequiresOnlineRecovery = (mask & 0x100) != 0 ? source.requiresOnlineRecovery : true;
        String newProtectionEnvelopeId = (mask & 0x200) != 0 ? source.protectionEnvelopeId : protectionEnvelopeId;
        // Builds through the full constructor, so no required-field check runs on a copy.
        return new RecoveryDraft(accountId, boardId, newNote, text, marks, newBoard, newProtectionPending, newWriteId,
                newRequiresOnlineRecovery, newProtectionEnvelopeId);
    }

    public final kotlinx.serialization.json.JsonArray getMarks() {
        return marks;
    }

    public final String getProtectionEnvelopeId() {
        return protectionEnvelopeId;
    }

    public final boolean getProtectionPending() {
        return protectionPending;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoveryDraft)) {
            return false;
        }
        RecoveryDraft draft = (RecoveryDraft) other;
        // Fields are compared in declaration order, stopping at the first difference; booleans are
        // compared by value and the rest through equals.
        if (!Intrinsics.areEqual(accountId, draft.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(boardId, draft.boardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, draft.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, draft.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(marks, draft.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(board, draft.board)) {
            return false;
        }
        if (protectionPending != draft.protectionPending) {
            return false;
        }
        if (!Intrinsics.areEqual(writeId, draft.writeId)) {
            return false;
        }
        if (requiresOnlineRecovery != draft.requiresOnlineRecovery) {
            return false;
        }
        if (!Intrinsics.areEqual(protectionEnvelopeId, draft.protectionEnvelopeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (accountId.hashCode() * 31 + boardId.hashCode()) * 31;
        result = ((note.hashCode() + result) * 31 + text.hashCode()) * 31;
        // The hash uses the e field of marks, not marks itself.
        result = (marks.hashCode() + result) * 31;
        result = ((((board.hashCode() + result) * 31 + Boolean.hashCode(protectionPending)) * 31
                + writeId.hashCode()) * 31 + Boolean.hashCode(requiresOnlineRecovery)) * 31;
        // Only protectionEnvelopeId may be null here; the other objects are called directly and
        // must be non-null.
        String envelopeId = this.protectionEnvelopeId;
        return result + (envelopeId == null ? 0 : envelopeId.hashCode());
    }

    @Override
    public final String toString() {
        // The output includes text and every other field.
        return new StringBuilder("RecoveryDraft(accountId=").append(accountId).append(", boardId=").append(boardId)
                .append(", note=").append(note).append(", text=").append(text)
                .append(", marks=").append(marks).append(", board=").append(board).append(", protectionPending=")
                .append(protectionPending).append(", writeId=").append(writeId).append(", requiresOnlineRecovery=")
                .append(requiresOnlineRecovery).append(", protectionEnvelopeId=").append(protectionEnvelopeId)
                .append(")").toString();
    }

    /**
     * Sets protectionPending to false and protectionEnvelopeId to null; when mask bit 0x80 is set,
     * the given writeId is replaced by "", whatever it was.
     */
    public RecoveryDraft(String accountId, String boardId, Note note, String text, kotlinx.serialization.json.JsonArray marks, Board board,
            String writeId, boolean requiresOnlineRecovery, int mask) {
        this(accountId, boardId, note, text, marks, board, false, (mask & 0x80) != 0 ? "" : writeId,
                requiresOnlineRecovery, null);
    }

    /**
     * Stores every value as given, with no checks and no defaults.
     */
    public RecoveryDraft(String accountId, String boardId, Note note, String text, kotlinx.serialization.json.JsonArray marks, Board board,
            boolean protectionPending, String writeId, boolean requiresOnlineRecovery, String protectionEnvelopeId) {
        this.accountId = accountId;
        this.boardId = boardId;
        this.note = note;
        this.text = text;
        this.marks = marks;
        this.board = board;
        this.protectionPending = protectionPending;
        this.writeId = writeId;
        this.requiresOnlineRecovery = requiresOnlineRecovery;
        this.protectionEnvelopeId = protectionEnvelopeId;
    }
}

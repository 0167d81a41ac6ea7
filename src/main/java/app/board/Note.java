/*
 * Holds one note as an immutable value and builds it three ways: a serializer-facing constructor
 * that fills absent fields from a presence bit mask, a full constructor, and a short one that sets
 * only id and, optionally, paper. copy$default derives a changed copy, with its own mask choosing
 * which fields come from the old note. equals, hashCode and toString cover all seventeen fields,
 * including the counts, so notes that differ only in fileCount or voiceCount are unequal. The two
 * masks number their bits differently from 0x4000 on, so a bit value cannot be carried from one to
 * the other.
 */
package app.board;

import g5.k_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class Note
{
    public static final MenuSerializerHolder Companion = new MenuSerializerHolder();
    public final String id;
    public final String text;
    public final int revision;
    public final int paper;
    public final String doodle;
    public final long created;
    public final long updated;
    public final String lastModifiedBy;
    public final String updatedById;
    public final String introExample;
    public final JsonArray attachments;
    public final JsonArray marks;
    public final JsonObject style;
    public final Envelope protectedEnvelope;
    /**
     * fileCount and voiceCount never come from serialized input; only the full constructor and
     * copy$default set them to anything but zero.
     */
    public final int fileCount;
    public final int voiceCount;
    public final String guestName;

    /**
     * Sets only id and leaves every other field at its default; paper is kept only when bit 0x8 of
     * mask is clear. Worked case: mask 0 keeps paper, mask 8 stores 0. id still passes the full
     * constructor's null check.
     */
    public Note(final int paper, final int mask, final String id) {
        this(id, "", 0, (mask & 0x8) != 0x0 ? 0 : paper, "", 0L, 0L, "", "", null, new JsonArray(EmptyList.INSTANCE), new JsonArray(EmptyList.INSTANCE), null, null, 0, 0, null);
    }

    /**
     * Each field's bit takes the argument when set and the default when clear, in declaration
     * order: 0x1 id, 0x2 text, 0x4 revision, 0x8 paper, 0x10 doodle, 0x20 created, 0x40 updated,
     * 0x80 lastModifiedBy, 0x100 updatedById, 0x200 introExample, 0x400 attachments, 0x800 marks,
     * 0x1000 style, 0x2000 protectedEnvelope, 0x4000 guestName. Worked case: mask 0x3 keeps id and
     * text, leaves revision 0 and both arrays empty.
     */
    public Note(final int mask, final String id, final String text, final int revision, final int paper, final String doodle, final long created, final long updated, final String lastModifiedBy, final String updatedById, final String introExample, final JsonArray list, final JsonArray list2, final JsonObject jsonObject, final Envelope protectedEnvelope, final String guestName) {
        // id has no default: a mask without bit 0x1 throws the missing-field exception carrying
        // NoteSerializer's descriptor.
        if (0x1 != (mask & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, NoteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 0x2) == 0x0) {
            this.text = "";
        }
        else {
            this.text = text;
        }
        if ((mask & 0x4) == 0x0) {
            this.revision = 0;
        }
        else {
            this.revision = revision;
        }
        if ((mask & 0x8) == 0x0) {
            this.paper = 0;
        }
        else {
            this.paper = paper;
        }
        if ((mask & 0x10) == 0x0) {
            this.doodle = "";
        }
        else {
            this.doodle = doodle;
        }
        if ((mask & 0x20) == 0x0) {
            this.created = 0L;
        }
        else {
            this.created = created;
        }
        if ((mask & 0x40) == 0x0) {
            this.updated = 0L;
        }
        else {
            this.updated = updated;
        }
        if ((mask & 0x80) == 0x0) {
            this.lastModifiedBy = "";
        }
        else {
            this.lastModifiedBy = lastModifiedBy;
        }
        if ((mask & 0x100) == 0x0) {
            this.updatedById = "";
        }
        else {
            this.updatedById = updatedById;
        }
        // Unlike the string fields above, which default to the empty string, introExample, style,
        // protectedEnvelope and guestName default to null.
        if ((mask & 0x200) == 0x0) {
            this.introExample = null;
        }
        else {
            this.introExample = introExample;
        }
        if ((mask & 0x400) == 0x0) {
            // An absent array becomes a new empty JsonArray rather than null.
            this.attachments = new JsonArray(EmptyList.INSTANCE);
        }
        else {
            this.attachments = list;
        }
        if ((mask & 0x800) == 0x0) {
            this.marks = new JsonArray(EmptyList.INSTANCE);
        }
        else {
            this.marks = list2;
        }
        if ((mask & 0x1000) == 0x0) {
            this.style = null;
        }
        else {
            this.style = jsonObject;
        }
        if ((mask & 0x2000) == 0x0) {
            this.protectedEnvelope = null;
        }
        else {
            this.protectedEnvelope = protectedEnvelope;
        }
        // Counts are not serialized; they always start at zero.
        this.fileCount = 0;
        this.voiceCount = 0;
        if ((mask & 0x4000) == 0x0) {
            this.guestName = null;
            return;
        }
        this.guestName = guestName;
    }

    /**
     * Stores every argument as given; only id is checked for null here, so copy$default checks the
     * other required fields itself.
     */
    public Note(final String id, final String text, final int revision, final int paper, final String doodle, final long created, final long updated, final String lastModifiedBy, final String updatedById, final String introExample, final JsonArray attachments, final JsonArray marks, final JsonObject style, final Envelope protectedEnvelope, final int fileCount, final int voiceCount, final String guestName) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.text = text;
        this.revision = revision;
        this.paper = paper;
        this.doodle = doodle;
        this.created = created;
        this.updated = updated;
        this.lastModifiedBy = lastModifiedBy;
        this.updatedById = updatedById;
        this.introExample = introExample;
        this.attachments = attachments;
        this.marks = marks;
        this.style = style;
        this.protectedEnvelope = protectedEnvelope;
        this.fileCount = fileCount;
        this.voiceCount = voiceCount;
        this.guestName = guestName;
    }

    /**
     * A set bit keeps the original field and a clear bit takes the argument. Bits: 0x1 id, 0x2
     * text, 0x4 revision, 0x8 paper, 0x10 doodle, 0x40 updated, 0x200 introExample, 0x400
     * attachments, 0x800 marks, 0x1000 style, 0x2000 protectedEnvelope, 0x4000 fileCount, 0x8000
     * voiceCount. Worked case: mask 0xFFFD keeps everything except text, which comes from the text
     * argument.
     */
    public static Note copy$default(final Note note, final String id, final String text, final int revision, final int paper, final String doodle, final long updated, final String introExample, final JsonArray attachments, final JsonArray marks, final JsonObject style, final Envelope protectedEnvelope, final int fileCount, final int voiceCount, final int mask) {
        String newId;
        if ((mask & 0x1) != 0x0) {
            newId = note.id;
        }
        else {
            newId = id;
        }
        String newText;
        if ((mask & 0x2) != 0x0) {
            newText = note.text;
        }
        else {
            newText = text;
        }
        final int newRevision = (mask & 0x4) != 0x0 ? note.revision : revision;
        final int newPaper = (mask & 0x8) != 0x0 ? note.paper : paper;
        String newDoodle;
        if ((mask & 0x10) != 0x0) {
            newDoodle = note.doodle;
        }
        else {
            newDoodle = doodle;
        }
        // created, lastModifiedBy, updatedById and guestName have no parameter and are always
        // copied from the original, so bits 0x20, 0x80 and 0x100 have no effect.
        final long created = note.created;
        final long newUpdated = (mask & 0x40) != 0x0 ? note.updated : updated;
        final String lastModifiedBy = note.lastModifiedBy;
        final String updatedById = note.updatedById;
        final String newIntroExample = (mask & 0x200) != 0x0 ? note.introExample : introExample;
        JsonArray newAttachments;
        if ((mask & 0x400) != 0x0) {
            newAttachments = note.attachments;
        }
        else {
            newAttachments = attachments;
        }
        JsonArray newMarks;
        if ((mask & 0x800) != 0x0) {
            newMarks = note.marks;
        }
        else {
            newMarks = marks;
        }
        final JsonObject newStyle = (mask & 0x1000) != 0x0 ? note.style : style;
        final Envelope newEnvelope = (mask & 0x2000) != 0x0 ? note.protectedEnvelope : protectedEnvelope;
        final int newFileCount = (mask & 0x4000) != 0x0 ? note.fileCount : fileCount;
        final int newVoiceCount = (mask & 0x8000) != 0x0 ? note.voiceCount : voiceCount;
        final String guestName = note.guestName;
        // Checks the merged values, so a clear bit paired with a null argument for id, text,
        // doodle or either array throws; introExample, style, the envelope and guestName may stay
        // null.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newText, "text");
        Intrinsics.checkNotNullParameter(newDoodle, "doodle");
        Intrinsics.checkNotNullParameter(lastModifiedBy, "lastModifiedBy");
        Intrinsics.checkNotNullParameter(updatedById, "updatedById");
        Intrinsics.checkNotNullParameter(newAttachments, "attachments");
        Intrinsics.checkNotNullParameter(newMarks, "marks");
        return new Note(newId, newText, newRevision, newPaper, newDoodle, created, newUpdated, lastModifiedBy, updatedById, newIntroExample, newAttachments, newMarks, newStyle, newEnvelope, newFileCount, newVoiceCount, guestName);
    }

    public final JsonArray getAttachments() {
        return this.attachments;
    }

    public final String getId() {
        return this.id;
    }

    public final Envelope getProtectedEnvelope() {
        return this.protectedEnvelope;
    }

    public final int getRevision() {
        return this.revision;
    }

    /**
     * Compares all seventeen fields in declaration order and stops at the first difference;
     * strings, JSON values and the envelope go through Intrinsics.areEqual, so two nulls count as
     * equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Note)) {
            return false;
        }
        final Note note = (Note)o;
        if (!Intrinsics.areEqual(this.id, note.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, note.text)) {
            return false;
        }
        if (this.revision != note.revision) {
            return false;
        }
        if (this.paper != note.paper) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doodle, note.doodle)) {
            return false;
        }
        if (this.created != note.created) {
            return false;
        }
        if (this.updated != note.updated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastModifiedBy, note.lastModifiedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedById, note.updatedById)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introExample, note.introExample)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, note.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marks, note.marks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, note.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectedEnvelope, note.protectedEnvelope)) {
            return false;
        }
        if (this.fileCount != note.fileCount) {
            return false;
        }
        if (this.voiceCount != note.voiceCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guestName, note.guestName)) {
            return false;
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals; each explicit step below multiplies the
        // running value by 31 before adding the next field.
        final int h = k_2.h(this.id.hashCode() * 31, 31, this.text);
        final int revision = this.revision;
        final int x = k_2.x(revision, h, 31);
        final int paper = this.paper;
        final int h2 = k_2.h(k_2.h(k_2.g(k_2.g(k_2.h(k_2.x(paper, x, 31), 31, this.doodle), 31, this.created), 31, this.updated), 31, this.lastModifiedBy), 31, this.updatedById);
        int hashCode;
        // Each nullable field contributes 0 when it is null.
        if (this.introExample == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.introExample.hashCode();
        }
        final int n = (h2 + hashCode) * 31;
        // The JSON arrays and style are hashed through their content fields.
        final int hashCode2 = this.attachments.hashCode();
        final int n2 = (n + hashCode2) * 31;
        final int hashCode3 = this.marks.hashCode();
        final int n3 = (n2 + hashCode3) * 31;
        int hashCode4;
        if (this.style == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.style.hashCode();
        }
        final int n4 = (n3 + hashCode4) * 31;
        int hashCode5;
        if (this.protectedEnvelope == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = this.protectedEnvelope.hashCode();
        }
        final int x2 = k_2.x(this.fileCount, (n4 + hashCode5) * 31, 31);
        final int voiceCount = this.voiceCount;
        final int x3 = k_2.x(voiceCount, x2, 31);
        int hashCode6;
        if (this.guestName == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = this.guestName.hashCode();
        }
        return x3 + hashCode6;
    }

    @Override
    public final String toString() {
        // Lists every field by name, including the counts and the envelope, so printing a note
        // also prints its text and doodle in full.
        return k_2.s("Note(id=", this.id, ", text=", this.text, ", revision=").append(this.revision).append(", paper=").append(this.paper).append(", doodle=").append(this.doodle).append(", created=").append(this.created).append(", updated=").append(this.updated).append(", lastModifiedBy=").append(this.lastModifiedBy).append(", updatedById=").append(this.updatedById).append(", introExample=").append(this.introExample).append(", attachments=").append(this.attachments).append(", marks=").append(this.marks).append(", style=").append(this.style).append(", protectedEnvelope=").append(this.protectedEnvelope).append(", fileCount=").append(this.fileCount).append(", voiceCount=").append(this.voiceCount).append(", guestName=").append(this.guestName).append(")").toString();
    }

    /** The serializer, as Kotlin callers ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Note> serializer() {
        return (kotlinx.serialization.KSerializer<Note>) Companion.serializer();
    }
}

/*
 * Coroutine body that copies an attachment from source to destination in one of two modes fixed at
 * construction. Mode 0 copies only when the destination does not exist yet. Any other mode copies
 * into a uniquely named sibling, checks its length and renames it over the destination. n builds a
 * fresh instance with the same files for a new completion, and f runs that instance's q directly.
 */
package app.board;

import java.io.File;
import java.util.UUID;

public final class AttachmentCopy extends n9.i implements w9.e_2 {

    public final int mode;
    public final File destination;
    public final File source;

    public AttachmentCopy(File destination, File source, kotlin.coroutines.Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.destination = destination;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation completion) {
        // Any mode other than 0 becomes 1 in the new instance.
        switch (this.mode) {
            case 0: {
                File file = this.source;
                return new AttachmentCopy(this.destination, file, completion, 0);
            }
            default: {
                File file2 = this.source;
                return new AttachmentCopy(this.destination, file2, completion, 1);
            }
        }
    }

    @Override
    public final Object f(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (this.mode) {
            case 0: {
                AttachmentCopy attachmentCopy = (AttachmentCopy) n(coroutineScope, continuation);
                kotlin.Unit unit = h9.a0_2.a;
                attachmentCopy.q(unit);
                return unit;
            }
            default: {
                AttachmentCopy attachmentCopy2 = (AttachmentCopy) n(coroutineScope, continuation);
                kotlin.Unit unit2 = h9.a0_2.a;
                attachmentCopy2.q(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.mode) {
            case 0: {
                h9.a_2.f(result);
                File file = this.destination;
                // An existing destination counts as done; its contents are not compared with the
                // source.
                if (!file.exists()) {
                    s9.c_2.p0(this.source, file);
                }
                return h9.a0_2.a;
            }
            default: {
                File source2 = this.source;
                h9.a_2.f(result);
                File target = this.destination;
                // Copy into a temporary sibling first, then move it into place
                File incoming = new File(target.getParentFile(), target.getName() + ".incoming-" + UUID.randomUUID());
                try {
                    s9.c_2.p0(source2, incoming);
                    // A short copy, such as 4096 bytes from a 10000-byte source, is rejected
                    // before the rename, so the target is never replaced by it.
                    if (incoming.length() != source2.length()) {
                        throw new IllegalArgumentException("INVALID_ATTACHMENT");
                    }
                    // A false from renameTo is always reported as ATTACHMENT_SPACE_OR_SIZE_LIMIT,
                    // whatever the cause.
                    if (!incoming.renameTo(target)) {
                        throw new IllegalStateException("ATTACHMENT_SPACE_OR_SIZE_LIMIT");
                    }
                    return h9.a0_2.a;
                } finally {
                    // Also runs on success. After a good rename the temporary name no longer
                    // exists, so only leftovers from failed steps get removed.
                    incoming.delete();
                }
            }
        }
    }
}

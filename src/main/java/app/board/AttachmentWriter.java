/*
 * Writes one chunk of bytes to a FileOutputStream on each call, checking the repository's cache
 * directory first and throwing AttachmentException with ATTACHMENT_SPACE_OR_SIZE_LIMIT when it is
 * short.
 */
package app.board;

import kotlin.Unit;
import java.io.FileOutputStream;
import kotlin.jvm.functions.Function2;

public final class AttachmentWriter implements Function2 {
    /**
     * mode chooses a branch, but all three branches run the same check and write.
     */
    public final int mode;
    public final NoteExporter this$0;
    public final FileOutputStream output;

    public AttachmentWriter(NoteExporter repository, FileOutputStream output, int mode) {
        this.mode = mode;
        this.this$0 = repository;
        this.output = output;
    }

    // Writes a chunk, refusing when less than 16 MiB of cache space remains.
    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            // p0 must be a byte array and p1 an Integer length. The check runs before the write,
            // so a chunk can still take usable space below the limit.
            byte[] buffer = (byte[]) p0;
            int length = (Integer) p1;
            switch (mode) {
                case 0:
                    if (this$0.context.getCacheDir().getUsableSpace() < 16777216L) {
                        throw new AppException("ATTACHMENT_SPACE_OR_SIZE_LIMIT");
                    }
                    output.write(buffer, 0, length);
                    break;
                case 1:
                    if (this$0.context.getCacheDir().getUsableSpace() < 16777216L) {
                        throw new AppException("ATTACHMENT_SPACE_OR_SIZE_LIMIT");
                    }
                    output.write(buffer, 0, length);
                    break;
                default:
                    if (this$0.context.getCacheDir().getUsableSpace() < 16777216L) {
                        throw new AppException("ATTACHMENT_SPACE_OR_SIZE_LIMIT");
                    }
                    output.write(buffer, 0, length);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the AttachmentException and an IOException from write, leaves
            // through sneakyThrow unchanged; it always throws, so this throw only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

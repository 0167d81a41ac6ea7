/*
 * Immutable value pairing a required client id with an optional upload id; equality, hashing and
 * printing all use both fields.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;

public final class UploadReceipt {
    public final String clientId;
    public final String uploadId;

    public UploadReceipt(String clientId, String uploadId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.clientId = clientId;
        this.uploadId = uploadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadReceipt)) return false;
        UploadReceipt receipt = (UploadReceipt) other;
        if (!Intrinsics.areEqual(this.clientId, receipt.clientId)) return false;
        if (!Intrinsics.areEqual(this.uploadId, receipt.uploadId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null uploadId contributes 0, so two receipts with the same clientId and a null
        // uploadId hash alike: the clientId hash times 31, plus 0.
        int result = this.clientId.hashCode() * 31;
        String upload = this.uploadId;
        return result + (upload == null ? 0 : upload.hashCode());
    }

    @Override
    public final String toString() {
        return "UploadReceipt(clientId=" + this.clientId + ", uploadId=" + this.uploadId + ")";
    }
}

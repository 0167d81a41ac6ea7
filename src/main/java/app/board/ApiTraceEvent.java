/*
 * Value record of one traced API call, holding the operation, its outcome, an optional status and
 * an optional exception type name, with value-based equals, hashCode and toString.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;

public final class ApiTraceEvent {
    public final NoteRequestType operation;
    public final FailureKind outcome;
    public final Integer status;
    public final String exceptionType;
    public ApiTraceEvent(NoteRequestType operation, FailureKind outcome, Integer status, String exceptionType) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.operation = operation;
        this.outcome = outcome;
        this.status = status;
        this.exceptionType = exceptionType;
    }

    /**
     * Bit 4 of defaultsMask replaces status with null, and bit 8 replaces exceptionType with null;
     * other bits are ignored. Example: mask 12 gives an event with both set to null, while mask 4
     * keeps exceptionType.
     */
    public ApiTraceEvent(NoteRequestType operation, FailureKind outcome, Integer status, String exceptionType, int defaultsMask) {
        this(operation, outcome, (defaultsMask & 4) != 0 ? null : status, (defaultsMask & 8) != 0 ? null : exceptionType);
    }

@Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiTraceEvent)) return false;
        ApiTraceEvent that = (ApiTraceEvent) other;
        // operation and outcome are compared by reference; status and exceptionType are compared
        // by value, with two nulls counting as equal.
        if (operation != that.operation) return false;
        if (outcome != that.outcome) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.exceptionType, that.exceptionType)) return false;
        return true;
    }

@Override
    public final int hashCode() {
        return (((operation.hashCode() * 31 + (outcome == null ? 0 : outcome.hashCode())) * 31 + (this.status == null ? 0 : this.status.hashCode())) * 31
                + (this.exceptionType != null ? this.exceptionType.hashCode() : 0));
    }

@Override
    public final String toString() {
        return "ApiTraceEvent(operation=" + operation + ", outcome=" + outcome + ", status=" + this.status + ", exceptionType="
                + this.exceptionType + ")";
    }
}

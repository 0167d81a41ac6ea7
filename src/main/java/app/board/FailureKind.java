/*
 * Six failure categories that carry no data beyond their name and ordinal.
 */
package app.board;

public enum FailureKind {
    HTTP_RESPONSE,
    TRANSPORT_FAILURE,
    BODY_READ_FAILURE,
    DECODE_FAILURE,
    SESSION_FAILURE,
    REFRESH_FAILURE;

    FailureKind() {
    }
}

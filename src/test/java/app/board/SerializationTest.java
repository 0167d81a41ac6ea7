package app.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;

public class SerializationTest {
    private static final Json JSON = Json.Default;

    private static Note note() {
        JsonArray marks = new JsonArray(List.of(JsonElementKt.JsonPrimitive("bold")));
        JsonObject style = new JsonObject(Map.of("font", JsonElementKt.JsonPrimitive("clasica")));
        return new Note("n1", "Buy milk", 3, 2, "", 10L, 20L, "ana", "u1", null,
                new JsonArray(CollectionsKt.emptyList()), marks, style, null, 0, 0, "guest");
    }

    @Test
    public void payloadWithoutRequiredFieldFails() {
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(BoardSerializer.INSTANCE, "{\"title\":\"Home\"}"));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(NoteSerializer.INSTANCE, "{\"text\":\"x\"}"));
        Object session = JSON.decodeFromString(SessionSerializer.INSTANCE, "{\"access_token\":\"a\"}");
        assertEquals(new BoardSession("a", "", 0L, null), session);
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(SessionSerializer.INSTANCE, "{\"refresh_token\":\"r\"}"));
    }

    @Test
    public void sealedRecoveryV2RoundTripAndMissingVersionIsTwo() {
        Envelope key = new Envelope(1, "AES-GCM", "PBKDF2", 1000, "s", "i", "k1", "c");
        SealedProtectedRecoveryV2 record = new SealedProtectedRecoveryV2(16383, 3, "a1", "b1", "n1", 4L, "w1", key,
                "pub", "eph", "salt", "ek", "ekiv", "payload", "piv");
        String text = JSON.encodeToString(SealedProtectedRecoveryV2.Companion.serializer(), record);
        assertEquals(record, JSON.decodeFromString(SealedProtectedRecoveryV2Serializer.INSTANCE, text));
        String withoutVersion = text.replaceFirst("\"version\":\\d+,", "");
        assertEquals(text.length() - "\"version\":3,".length(), withoutVersion.length());
        assertEquals(2, ((SealedProtectedRecoveryV2) JSON.decodeFromString(SealedProtectedRecoveryV2Serializer.INSTANCE, withoutVersion)).version);
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(SealedProtectedRecoveryV2Serializer.INSTANCE, text.replace("\"writeId\":\"w1\",", "")));
    }

    @Test
    public void publicBoardViewRoundTripAndEveryFieldRequired() {
        PublicBoardView view = new PublicBoardView("ana", 5L, true, "Ideas", List.of(), false);
        String text = JSON.encodeToString(PublicBoardSerializer.INSTANCE, view);
        assertEquals(view, JSON.decodeFromString(PublicBoardSerializer.INSTANCE, text));
        assertThrows(MissingFieldException.class, () -> JSON.decodeFromString(PublicBoardSerializer.INSTANCE, text.replace(",\"readOnly\":false", "")));
    }
}

/*
 * Converts RecoveryDraft values to and from a structured format, field by field, through one
 * shared descriptor that lists ten named elements in index order. Decoding in a reads element
 * indices until the input reports -1 and records in a bit mask which indices arrived; that mask
 * goes to the RecoveryDraft constructor. Encoding in c always writes the first six elements and
 * writes the last four only when needed. b returns the child serializers in the same index order,
 * so the descriptor, b, a and c must all agree on the numbering.
 */
package app.board;

public final class RecoveryDraftSerializer implements ya.y_2 {
  public static final RecoveryDraftSerializer INSTANCE = new RecoveryDraftSerializer();
  private static final wa.e_2 descriptor;

  static {
    // Ten elements are registered below, matching the 10 passed here, and the order of the l calls
    // fixes the index each field has in a, b and c.
    ya.r0_2 serialDescriptor = new ya.r0_2("com.almedor.shared.RecoveryDraft", INSTANCE, 10);
    serialDescriptor.l("accountId", false);
    serialDescriptor.l("boardId", false);
    serialDescriptor.l("note", false);
    serialDescriptor.l("text", false);
    serialDescriptor.l("marks", false);
    serialDescriptor.l("board", false);
    // The second argument is true for exactly the four fields that c may leave out.
    serialDescriptor.l("protectionPending", true);
    serialDescriptor.l("writeId", true);
    serialDescriptor.l("requiresOnlineRecovery", true);
    serialDescriptor.l("protectionEnvelopeId", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final Object a(xa.c_2 decoder) {
    boolean loop = true;
    wa.e_2 serialDesc = descriptor;
    xa.a_2 input = decoder.b(serialDesc);

    String accountId = null;
    String boardId = null;
    Note note = null;
    String text = null;
    kotlinx.serialization.json.JsonArray marks = null;
    Board board = null;
    String writeId = null;
    String protectionEnvelopeId = null;
    // Bit mask of the fields that were present in the input.
    int mask = 0;
    boolean protectionPending = false;
    boolean requiresOnlineRecovery = false;

    while (loop) {
      // Each pass handles one element, and a repeated index decodes again and overwrites the
      // earlier value; for the nested fields the earlier value is passed back to the decoder.
      int index = input.z(serialDesc);
      switch (index) {
        case -1: {
          loop = false;
          break;
        }
        case 0: {
          accountId = input.t(serialDesc, 0);
          // Each field sets its own power of two: input holding only indices 0 to 5 ends with mask
          // 1+2+4+8+16+32 = 63, and all ten give 1023.
          mask |= 1;
          break;
        }
        case 1: {
          boardId = input.t(serialDesc, 1);
          mask |= 2;
          break;
        }
        case 2: {
          note = (Note) input.k(serialDesc, 2, NoteSerializer.INSTANCE, note);
          mask |= 4;
          break;
        }
        case 3: {
          text = input.t(serialDesc, 3);
          mask |= 8;
          break;
        }
        case 4: {
          marks = (kotlinx.serialization.json.JsonArray) input.k(serialDesc, 4, za.g_2.a, marks);
          mask |= 16;
          break;
        }
        case 5: {
          board = (Board) input.k(serialDesc, 5, BoardSerializer.INSTANCE, board);
          mask |= 32;
          break;
        }
        case 6: {
          protectionPending = input.q(serialDesc, 6);
          mask |= 64;
          break;
        }
        case 7: {
          writeId = input.t(serialDesc, 7);
          mask |= 128;
          break;
        }
        case 8: {
          requiresOnlineRecovery = input.q(serialDesc, 8);
          mask |= 256;
          break;
        }
        case 9: {
          // Index 9 goes through n rather than k, the nullable path that matches the wrapped
          // serializer in slot 9 of b.
          protectionEnvelopeId = (String) input.n(serialDesc, 9, ya.b1_2.a, protectionEnvelopeId);
          mask |= 512;
          break;
        }
        default:
          // Any index other than -1 or 0 to 9 aborts decoding, and the exception carries that
          // index.
          throw new kotlinx.serialization.UnknownFieldException(index);
      }
    }
    // Ends the structure once -1 has stopped the loop, before the draft is built.
    input.a(serialDesc);
    return new RecoveryDraft(mask, accountId, boardId, note, text, marks, board, protectionPending, writeId,
        requiresOnlineRecovery, protectionEnvelopeId);
  }

  @Override
  public final ua.a_2[] b() {
    ya.b1_2 stringSerializer = ya.b1_2.a;
    // Only slot 9 gets the wrapped string serializer, matching the one field that c may write as
    // null.
    ua.a_2 nullableString = e7.b_2.a0(stringSerializer);
    ua.a_2[] serializers = new ua.a_2[10];
    serializers[0] = stringSerializer;
    serializers[1] = stringSerializer;
    serializers[2] = NoteSerializer.INSTANCE;
    serializers[3] = stringSerializer;
    serializers[4] = za.g_2.a;
    serializers[5] = BoardSerializer.INSTANCE;
    ya.f_2 booleanSerializer = ya.f_2.a;
    serializers[6] = booleanSerializer;
    serializers[7] = stringSerializer;
    serializers[8] = booleanSerializer;
    serializers[9] = nullableString;
    return serializers;
  }

  @Override
  public final void c(xa.d_2 encoder, Object value) {
    RecoveryDraft draft = (RecoveryDraft) value;
    x9.j_2.e(draft, "value");
    wa.e_2 serialDesc = descriptor;
    xa.b_2 output = encoder.b(serialDesc);
    String accountId = draft.accountId;
    String protectionEnvelopeId = draft.protectionEnvelopeId;
    boolean requiresOnlineRecovery = draft.requiresOnlineRecovery;
    String writeId = draft.writeId;
    boolean protectionPending = draft.protectionPending;
    output.g(serialDesc, 0, accountId);
    output.g(serialDesc, 1, draft.boardId);
    output.x(serialDesc, 2, NoteSerializer.INSTANCE, draft.note);
    output.g(serialDesc, 3, draft.text);
    output.x(serialDesc, 4, za.g_2.a, draft.marks);
    output.x(serialDesc, 5, BoardSerializer.INSTANCE, draft.board);
    // Optional fields are written only when they differ from their defaults or the format asks for defaults.
    if (output.n(serialDesc) || protectionPending) {
      output.q(serialDesc, 6, protectionPending);
    }
    // An empty writeId counts as the default, so "" is skipped unless output.n asks for defaults;
    // a decoder then sees no index 7 and leaves bit 128 clear.
    if (output.n(serialDesc) || !x9.j_2.a(writeId, "")) {
      output.g(serialDesc, 7, writeId);
    }
    if (output.n(serialDesc) || requiresOnlineRecovery) {
      output.q(serialDesc, 8, requiresOnlineRecovery);
    }
    if (output.n(serialDesc) || protectionEnvelopeId != null) {
      output.d(serialDesc, 9, ya.b1_2.a, protectionEnvelopeId);
    }
    output.a(serialDesc);
  }

  @Override
  public final wa.e_2 d() {
    return descriptor;
  }
}

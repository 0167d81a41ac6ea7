/*
 * One-argument callback whose behaviour is chosen by variant; each variant casts p1 and the stored
 * receiver f to its own types. Variants 0 and 1 forward a string to the billing view model.
 * Variant 2 turns a key event into text input or an editing command and reports whether it was
 * consumed. Variants 3 to 6 forward their argument to the receiver, and any other value handles a
 * boolean by clearing recorded interactions when it is false. The variant must fit the receiver,
 * because a mismatch fails the cast.
 */
package app.board;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class CallbackAdapter extends x9.h_2 implements w9.c_2 {
    public final int variant;

    /**
     * The last argument becomes the variant; the other arguments go to the superclass unchanged.
     */
    public CallbackAdapter(int arity, Object receiver, Class owner, String $name, String signature, int flags, int name, int signature2) {
        super(arity, receiver, owner, $name, signature, flags, name);
        variant = signature2;
    }

    @Override
    public final Object g(Object p1) {
        switch (variant) {
            case 0:
                {
                    String nickname = (String) p1;
                    x9.j_2.e(nickname, "p0");
                    BoardEditorViewModel viewModel = (BoardEditorViewModel) this.f;
                    viewModel.getClass();
                    // The call is ignored while busy is set or while the UI state has no nickname
                    // profile. busy is set before the event is sent, so a quick second call
                    // returns early, and retryCount is read first so the continuation gets the
                    // count as it stood.
                    if (!viewModel.busy && ((AppState) viewModel.stateFlow.getValue()).account != null) {
                        int retryCount = viewModel.retryCount;
                        viewModel.busy = true;
                        viewModel.onEvent(new SetNicknameContinuation(retryCount, viewModel, nickname, null));
                    }
                    return h9.a0_2.a;
                }
            case 1:
                {
                    String slot = (String) p1;
                    x9.j_2.e(slot, "p0");
                    ((BoardEditorViewModel) this.f).setHandle(slot);
                    return h9.a0_2.a;
                }
            case 2:
                {
                    KeyEvent keyEvent = ((b2.b_2) p1).a;
                    i0.s1_2 input = (i0.s1_2) this.f;
                    t0.u1_2 editState = input.f;
                    boolean editable = input.d;
                    int action = keyEvent.getAction();
                    boolean consumed = true;
                    z2.a_2 commitText;
                    // Only key-down events (action 0) with a non-control character produce text;
                    // control characters and other actions go to the command path below.
                    if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        i0.p0_2 deadKeys = input.i;
                        deadKeys.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // The high bit marks a dead key that combines with the next character.
                        if ((0x80000000 & unicodeChar) != 0) {
                            deadKeys.a = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer pending = deadKeys.a;
                            if (pending != null) {
                                deadKeys.a = null;
                                // getDeadChar returning 0 means the accent does not combine, so
                                // the plain character is committed and the pending accent is
                                // dropped; a dead accent followed by a letter it combines with
                                // yields one combined character.
                                int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                Integer combined = deadChar;
                                if (deadChar == 0) {
                                    combined = null;
                                }
                                codePoint = combined != null ? combined.intValue() : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int value = codePoint;
                            String text = new StringBuilder().appendCodePoint(value).toString();
                            commitText = new z2.a_2(text, 1);
                        } else {
                            commitText = null;
                        }
                    } else {
                        commitText = null;
                    }
                    // Text is inserted only when the field is editable; a read-only field reports
                    // the key as not consumed.
                    if (commitText != null) {
                        if (editable) {
                            input.a(h5.s_2.B(commitText));
                            editState.a = null;
                        } else {
                            consumed = false;
                        }
                    } else if (b2.c_2.g0(keyEvent) == 2) {
                        i0.u0_2 command = input.j.a(keyEvent);
                        // A command is skipped when its e flag is set and the field is not
                        // editable; handled starts true, the command may clear it, and its final
                        // value becomes the return value.
                        if (command != null && (!command.e || editable)) {
                            x9.r_2 handled = new x9.r_2(0);
                            handled.e = true;
                            app.autofill.menu.SuspendActionContinuation runCommand = new app.autofill.menu.SuspendActionContinuation(command, input, handled, 10);
                            z2.x_2 current = input.c;
                            t0.f1_2 prepared = new t0.f1_2(current, input.g, input.a.d(), editState);
                            runCommand.g(prepared);
                            // onValueChange is called only when the command changed the selection
                            // or the text, so a command that leaves both alone reports no new
                            // value.
                            if (!u2.k0_2.b(prepared.f, current.b) || !x9.j_2.a(prepared.g, current.a)) {
                                w9.c_2 onValueChange = input.k;
                                long selection = prepared.f;
                                onValueChange.g(z2.x_2.a(current, prepared.g, selection, 4));
                            }
                            i0.l2 undo = input.h;
                            if (undo != null) {
                                undo.e = true;
                            }
                            consumed = handled.e;
                        } else {
                            consumed = false;
                        }
                    } else {
                        consumed = false;
                    }
                    // Returns true when text was inserted or when a command ran and left handled
                    // set; every other path returns false.
                    return consumed;
                }
            case 3:
                {
                    Throwable error = (Throwable) p1;
                    ((kotlinx.coroutines.JobNode) this.f).invoke(error);
                    return h9.a0_2.a;
                }
            case 4:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
                    return ((io.ktor.utils.io.ByteWriteChannel) this.f).flushAndClose(continuation);
                }
            case 5:
                {
                    long position = ((q1.b_2) p1).a_3;
                    o0.e_2 node = (o0.e_2) this.f;
                    node.getClass();
                    p0.f_2 parent = (p0.f_2) j2.f_2.i(node, p0.g_2.a);
                    // Nothing happens when no parent is found for the node; otherwise bounds built
                    // from the node and position are passed on together with the parent.
                    if (parent != null) {
                        o0.d_2 bounds = new o0.d_2(node, position);
                        ia.y_2.y(node.z0(), null, null, new e4.s_2(node, parent, bounds, null, 15), 3);
                    }
                    return h9.a0_2.a;
                }
            case 6:
                {
                    w9.c_2 callback = (w9.c_2) p1;
                    ((k0.a_2) this.f).b.a(callback);
                    return h9.a0_2.a;
                }
            default:
                {
                    boolean focused = (Boolean) p1;
                    u.f_2 node = (u.f_2) this.f;
                    p.z_2 interactions = node.H;
                    // A true argument only calls T0. A false one first walks the interactions when
                    // u_3 is set, then calls interactions.a and U0 whether or not u_3 was set.
                    if (focused) {
                        node.T0();
                    } else {
                        if (node.u_3 != null) {
                            Object[] values = interactions.c;
                            long[] metadata = interactions.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Scans the control bytes eight slots at a time for occupied entries.
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Full groups read 8 slots and the last group reads 7:
                                        // there group - lastGroup is 0, ~0 shifted right by 31 is
                                        // 1, and 8 - 1 is 7, after which the scan stops.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The low byte of the shifted word is the current
                                            // slot's control byte; below 128, the slot's
                                            // interaction is passed to u.d_2 together with the
                                            // node.
                                            if ((0xffL & word) < 128L) {
                                                y.k_2 interaction = (y.k_2) values[(group << 3) + slot];
                                                ia.y_2.y(node.z0(), null, null, new u.d_2(node, interaction, null, 0), 3);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        interactions.a();
                        node.U0();
                    }
                    return h9.a0_2.a;
                }
        }
    }

    public CallbackAdapter(BoardEditorViewModel viewModel, int variant) {
        // Variant 1 binds openPublicBoard and every other value binds claimNickname, matching
        // cases 1 and 0 of g, so only 0 and 1 suit this constructor.
        super(1, viewModel, BoardEditorViewModel.class, variant == 1 ? "openPublicBoard" : "claimNickname", variant == 1 ? "openPublicBoard(Ljava/lang/String;)V" : "claimNickname(Ljava/lang/String;)V", 0, 0);
        this.variant = variant;
    }
}

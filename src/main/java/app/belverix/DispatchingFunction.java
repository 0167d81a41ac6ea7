/*
 * Bundles many small bound callbacks into one class. The selector fixed at construction picks
 * which body invoke() runs against the stored receiver. Selectors 0 and 1 recompute a back
 * dispatcher's enabled state. Selectors 2 to 6 act on a billing view model, 7 wraps a view's
 * content capture session, 8 reads a text state, 9 flushes a pending focus invalidation, and any
 * other value requests focus. The receiver is cast on every call, so it must have the type its
 * selector expects or invoke() throws ClassCastException.
 */
package app.belverix;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.board.BoardEditorViewModel;

import capture.ViewApi29;

import capturecompat.CaptureSessionWrapper;


import androidx.collection.MutableScatterSet;

import kotlin.Unit;

import focus.FocusController;
import focus.FocusEventNode;
import focus.FocusInvalidation;
import focus.FocusStatus;
import focus.FocusTarget;

import gestures.FocusableNode;

import jobs.ViewModelJob;

import support.NodeList;

import textfield.FieldJob;

import textstate.TextState;

import tree.TailNode;

import viewcompat.ViewApi30;

public final class DispatchingFunction extends x9.h_2 implements w9.a_2 {
    /**
     * Set once and read by every invoke(); values outside 0 to 9 fall to the focus-request branch.
     */
    public final int $selectorID;

    /**
     * Forwards the reflective description (arity, receiver, owner, name, signature, flags) to the
     * superclass and only adds the selector.
     */
    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int selectorID) {
        super(arity, receiver, owner, name, signature, flags, extra);
        $selectorID = selectorID;
    }

    /**
     * Describes selector 3 as loadProfilePhoto, 6 as closePublicBoard and any other value as
     * closeNickname, each a no-argument void with zero arity. The description only feeds the
     * superclass; behaviour still comes from the switch, so this form only suits selectors whose
     * branch casts the receiver to the billing view model.
     */
    public DispatchingFunction(BoardEditorViewModel receiver, int selectorID) {
        super(0, receiver, BoardEditorViewModel.class, selectorID == 3 ? "loadProfilePhoto" : (selectorID == 6 ? "closePublicBoard" : "closeNickname"), selectorID == 3 ? "loadProfilePhoto()V" : (selectorID == 6 ? "closePublicBoard()V" : "closeNickname()V"), 0, 0);
        $selectorID = selectorID;
    }

    @Override
    public final Object a() {
        switch (this.$selectorID) {
            case 0:
                ((BackDispatcher) this.receiver).updateEnabled();
                return Unit.INSTANCE;
            case 1:
                ((BackDispatcher) this.receiver).updateEnabled();
                return Unit.INSTANCE;
            case 2:
                ((BoardEditorViewModel) this.receiver).markChanged();
                return Unit.INSTANCE;
            case 3:
                // No job object is built here, unlike selectors 4 and 5, which build a fresh job
                // bound to the same view model on every call.
                BoardEditorViewModel.launchDefault((BoardEditorViewModel) this.receiver, null, 3);
                return Unit.INSTANCE;
            case 4:
                BoardEditorViewModel billingViewModel = (BoardEditorViewModel) this.receiver;
                BoardEditorViewModel.launchDefault(billingViewModel, new ViewModelJob(billingViewModel, null, 4), 1);
                return Unit.INSTANCE;
            case 5:
                BoardEditorViewModel billingViewModel2 = (BoardEditorViewModel) this.receiver;
                BoardEditorViewModel.launchDefault(billingViewModel2, new FieldJob(billingViewModel2, null, 4), 1);
                return Unit.INSTANCE;
            case 6:
                ((BoardEditorViewModel) this.receiver).handleState.setValue(null);
                return Unit.INSTANCE;
            case 7:
                View v = (View) this.receiver;
                // The API 30 step runs before the session lookup, and both are skipped on older
                // releases.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewApi30.configure(v);
                }
                // Null comes back below API 29 and whenever the view has no session; otherwise the
                // session is wrapped together with the view.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ViewApi29.contentCaptureSession(v);
                    if (session != null) {
                        return new CaptureSessionWrapper(session, v);
                    }
                    return null;
                }
                return null;
            case 8:
                TextState textState = (TextState) this.receiver;
                return textState.currentValue();
            case 9:
                // targetNodes holds focus targets to invalidate and eventNodes the event nodes
                // still owed a status callback. Both are emptied at the end whichever branch runs.
                FocusInvalidation state = (FocusInvalidation) this.receiver;
                MutableScatterSet netErrorBlock = state.targetNodes;
                MutableScatterSet activeBlock = state.eventNodes;
                FocusController this$0 = state.owner;
                FocusTarget held = this$0.activeNode;
                FocusStatus inactiveValue = FocusStatus.Inactive;
                // With no active target every pending event node is told Inactive, and the
                // ancestor walk is skipped.
                if (held == null) {
                    Object[] objArr = activeBlock.elements;
                    long[] jArr = activeBlock.metadata;
                    int i = jArr.length - 2;
                    if (i >= 0) {
                        int i2 = 0;
                        // walk the metadata groups, eight slots per long, visiting occupied slots
                        while (true) {
                            long j = jArr[i2];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Full groups scan eight slots, but the last group (i2 == i) scans
                                // seven, because ~(i2 - i) is -1 there and its top bit subtracts
                                // one. Example: metadata of length 3 gives i = 1, so group 0
                                // visits slots 0 to 7 and group 1 visits slots 8 to 14.
                                int i3 = 8 - ((~(i2 - i)) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    if ((255 & j) < 128) {
                                        // Slot number is group times eight plus position, which
                                        // indexes the elements array directly.
                                        int index = (i2 << 3) + i4;
                                        ((FocusEventNode) objArr[index]).onFocusEvent(inactiveValue);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == i) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else {
                    FocusTarget traversableElement = held;
                    // A detached target triggers no callbacks, but the sets are still cleared
                    // below.
                    if (traversableElement.attached) {
                        // Invalidation happens before the status is read, so ancestors receive the
                        // refreshed status.
                        if (netErrorBlock.contains(traversableElement)) {
                            traversableElement.invalidateFocus();
                        }
                        FocusStatus parentFocusState = traversableElement.getFocusStatus();
                        if (!traversableElement.node.attached) {
                            z.b_2.c("visitAncestors called on an unattached node");
                        }
                        k1.q_2 node = traversableElement.node;
                        j2.h0_2 layoutNode = j2.f_2.v(traversableElement);
                        // Counts passed nodes whose kind set has bit 1024, starting from the
                        // target's own node. Event nodes reached while the count is at most 1 get
                        // the target's status, and later ones get ActiveParent.
                        int activeParentCount = 0;
                        while (layoutNode != null) {
                            // A layout node whose head has neither bit of 5120 in childKindSet is
                            // not walked. Only the first layout node starts from the target's own
                            // node; later ones start from their chain's tail.
                            if ((layoutNode.nodes.head.childKindSet & 5120) != 0) {
                                while (node != null) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 5120) != 0) {
                                        if ((kindSet & 1024) != 0) {
                                            activeParentCount++;
                                        }
                                        if (node instanceof FocusEventNode) {
                                            FocusEventNode traversableElement2 = (FocusEventNode) node;
                                            if (activeBlock.contains(traversableElement2)) {
                                                if (activeParentCount <= 1) {
                                                    traversableElement2.onFocusEvent(parentFocusState);
                                                } else {
                                                    traversableElement2.onFocusEvent(FocusStatus.ActiveParent);
                                                }
                                                // Removal stops a node from being notified again
                                                // higher up and from getting Inactive in the
                                                // trailing scan.
                                                activeBlock.remove(traversableElement2);
                                            }
                                        }
                                    }
                                    node = node.parent;
                                }
                            }
                            // With no parent, or a parent lacking a chain, node becomes null and
                            // the inner walk is skipped.
                            layoutNode = layoutNode.getParentNode();
                            if (layoutNode != null) {
                                NodeList chain = layoutNode.nodes;
                                if (chain != null) {
                                    node = (TailNode) chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        Object[] objArr2 = activeBlock.elements;
                        long[] jArr2 = activeBlock.metadata;
                        int i5 = jArr2.length - 2;
                        if (i5 >= 0) {
                            int i6 = 0;
                            // event nodes not reached above get the inactive state
                            while (true) {
                                long j2 = jArr2[i6];
                                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i7 = 8 - ((~(i6 - i5)) >>> 31);
                                    for (int i8 = 0; i8 < i7; i8++) {
                                        if ((255 & j2) < 128) {
                                            int index2 = (i6 << 3) + i8;
                                            ((FocusEventNode) objArr2[index2]).onFocusEvent(inactiveValue);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (i7 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == i5) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                }
                // Focus is released when nothing is active or the root reports Inactive after the
                // updates above.
                if (this$0.activeNode == null || this$0.rootNode.getFocusStatus() == inactiveValue) {
                    this$0.releaseFocus();
                }
                netErrorBlock.clear();
                activeBlock.clear();
                state.scheduled = false;
                return Unit.INSTANCE;
            default:
                // Selectors above 9 land here and return whatever requestFocus reports for the
                // node's focus target.
                FocusTarget focusNode = ((FocusableNode) this.receiver).focusTarget;
                return FocusTarget.requestFocus(focusNode);
        }
    }
}

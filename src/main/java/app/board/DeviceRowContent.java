/*
 * Renders one device choice row, or forwards its stored values to another composable body,
 * depending on kind. Kind 0 builds a padded row holding three things: an intro element from
 * LanguageSetupKt.showIntro, a weighted column with the localized device name and a secondary
 * label taken from labels, and a check mark when the selected value equals this row's device.
 * Kinds 1 and 2 only cast their stored fields and pass them, with a recomputed changed value, to
 * g1.d_2.e or t0.w0_2.c. Every value comes from the constructor or from the arguments of invoke;
 * nothing is written after construction.
 */
package app.board;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Composable lambda; kind selects which body runs.
public final class DeviceRowContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 is the device row, 1 is the receiver call, and any other
     * value is the t0.w0_2.c call.
     */
    public final int kind;
    /**
     * Typed as Object because each kind stores something different here: a device id String for
     * kind 0, a g1.d_2 receiver for kind 1, and a k1.r_2 modifier for the other kinds.
     */
    public final Object deviceId;
    public final Object idPrefix;
    /**
     * Kind 0 reads a List here, kind 1 passes the value on unchanged as the second argument, and
     * the other kinds cast it to a Function1.
     */
    public final Object labels;
    /**
     * For kind 0 this holds a state whose value is compared with deviceId to decide whether the
     * check mark is shown.
     */
    public final Object selectedDevice;
    /**
     * Kind 0 adds 2 to this to pick from labels; the other kinds fold it into the changed argument
     * they pass on.
     */
    public final int index;

    /**
     * General constructor used by every kind; its parameter order differs from the kind 0
     * constructor further down.
     */
    public DeviceRowContent(Object deviceId, Object idPrefix, Object labels, Object selectedDevice, int index, int kind) {
        this.kind = kind;
        this.deviceId = deviceId;
        this.idPrefix = idPrefix;
        this.labels = labels;
        this.selectedDevice = selectedDevice;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String device = (String) this.deviceId;
                String idPrefix = (String) this.idPrefix;
                List labels = (List) this.labels;
                y0.n2_2 selectedDevice = (y0.w0_2) this.selectedDevice;
                y0.r_2 composer = (y0.r_2) composerArg;
                int intValue = (Integer) changedArg;
                // When composer.S returns false, the whole row is skipped and only composer.V
                // runs. For example, changedArg 2 gives (2 & 3) == 2, so the second argument is
                // false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    k1.r_2 padded = androidx.compose.foundation.layout.a_2.k(k1.o.a, 12);
                    k1.i startVerticalAligned = k1.c_2.o;
                    a0.y0_2 verticalMeasurePolicy = a0.w0_2.a(a0.j_2.g(14), startVerticalAligned, composer, 54);
                    // The hash of composer.T is compared with composer.P() further down, and
                    // u.o0_2.f runs only when composer.S is set or the two values differ. The same
                    // steps repeat, in the same order and with the same j2.h_2 values, for the
                    // inner column.
                    int con = Long.hashCode(composer.T);
                    y0.k1_2 composition = composer.l();
                    k1.r_2 fillMaxToBase = k1.a_2.c(padded, composer);
                    j2.i.a.getClass();
                    j2.a0_2 setStartEmptyUi = j2.h_2.b;
                    composer.d0();
                    // Exactly one of k or n0 runs, chosen by composer.S.
                    if (composer.S) {
                        composer.k(setStartEmptyUi);
                    } else {
                        composer.n0();
                    }
                    j2.g_2 applyTransform = j2.h_2.e;
                    y0.b_2.y(verticalMeasurePolicy, applyTransform, composer);
                    j2.g_2 setEnd = j2.h_2.d;
                    y0.b_2.y(composition, setEnd, composer);
                    j2.g_2 setupAppUi = j2.h_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), con)) {
                        u.o0_2.f(con, composer, con, setupAppUi);
                    }
                    j2.g_2 intro = j2.h_2.c;
                    y0.b_2.y(fillMaxToBase, intro, composer);
                    // The intro is emitted before the weighted column so that it sits first in the
                    // row.
                    LanguageSetupKt.showIntro(device, composer, 0);
                    // With the constant 1.0f this condition is false, so b0.a_2.a is never reached
                    // here.
                    if (!(1.0f > 0.0d)) {
                        b0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the column the row width left over
                    // after the intro and the check mark.
                    LayoutWeightElement deviceType = new LayoutWeightElement(1.0f, true);
                    a0.y_2 showLanguagePickerDialog = a0.w_2.a(a0.j_2.g(4), k1.c_2.q, composer, 6);
                    int setContent = Long.hashCode(composer.T);
                    y0.k1_2 languages = composer.l();
                    k1.r_2 completeSetup = k1.a_2.c(deviceType, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(setStartEmptyUi);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(showLanguagePickerDialog, applyTransform, composer);
                    y0.b_2.y(languages, setEnd, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.P(), setContent)) {
                        u.o0_2.f(setContent, composer, setContent, setupAppUi);
                    }
                    y0.b_2.y(completeSetup, intro, composer);
                    // The name is looked up with idPrefix as the first argument and "device-" plus
                    // the id as the key, so device "tablet" reads the key "device-tablet".
                    String name = LocalizedStrings.localize(idPrefix, "device-" + device);
                    y0.o2_2 bodyLarge = v0.o3_2.a;
                    v0.j3_2.b(name, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(bodyLarge)).g, composer, 0, 0, 65534);
                    // Reads labels[index + 2], so the list needs at least index + 3 entries or get
                    // throws IndexOutOfBoundsException; index 0 reads element 2.
                    v0.j3_2.b((String) labels.get(this.index + 2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(bodyLarge)).k, composer, 0, 0, 65534);
                    composer.p(true);
                    // Intrinsics.areEqual treats two nulls as equal, so a null selection matches
                    // only a null device.
                    if (Intrinsics.areEqual((String) selectedDevice.getValue(), device)) {
                        // Each branch passes its own constant to a0 before the shared p(false)
                        // below.
                        composer.a0(-826181514);
                        v0.j3_2.b("✓", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(bodyLarge)).g, composer, 6, 0, 65534);
                    } else {
                        composer.a0(153963231);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                g1.d_2 receiver = (g1.d_2) this.deviceId;
                y0.r_2 composer1 = (y0.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is always set on the result of B. changedArg is unboxed only so that
                // a non-Integer fails with ClassCastException.
                int changed = y0.b_2.B(this.index) | 1;
                receiver.e(this.idPrefix, this.labels, this.selectedDevice, composer1, changed);
                return Unit.INSTANCE;
            default:
                k1.r_2 modifier = (k1.r_2) this.deviceId;
                t0.y_2 content = (t0.y_2) this.idPrefix;
                Function1 drawerState = (Function1) this.labels;
                g1.d_2 drawerContent = (g1.d_2) this.selectedDevice;
                y0.r_2 composer2 = (y0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike kind 1, here the | 1 is applied to index before B is called, not to B's
                // result.
                t0.w0_2.c(modifier, content, drawerState, drawerContent, composer2, y0.b_2.B(this.index | 1));
                return Unit.INSTANCE;
        }
    }

    public DeviceRowContent(String deviceId, String idPrefix, List labels, int index, y0.w0_2 selectedDevice) {
        this.kind = 0;
        this.deviceId = deviceId;
        this.idPrefix = idPrefix;
        this.labels = labels;
        this.index = index;
        this.selectedDevice = selectedDevice;
    }
}

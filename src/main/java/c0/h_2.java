/* The project's byte formatter that R8 left in c0: kinds 5 (DraftStore's sealed file name) and 14 (sha256Hex) give a byte as two lower-case hex digits. c0.h_2 is the first commit's app/autofill/menu/LambdaSwitch (same kinds 4, 5 and 14), which is out of the build: its callers move to it when it joins. */
package c0;

public final class h_2 implements w9.c_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        return String.format("%02x", (Byte) value);
    }
}

/* The project's byte formatter that R8 left in c0: kind 14 (sha256Hex) gives a byte as two lower-case hex digits. */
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

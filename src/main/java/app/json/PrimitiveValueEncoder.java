/*
 * Encodes numbers for one key in a parent session by writing their unsigned decimal text as a
 * non-string JsonLiteral.
 */
package app.json;

import e7.b_2;

import x9.j_2;

import kotlinx.serialization.json.JsonLiteral;

/**
 * Writes integral values as their unsigned decimal text.
 */
public final class PrimitiveValueEncoder extends b_2 {
    public final BillingSession parent;
    public final String key;

    public PrimitiveValueEncoder(BillingSession parent, String key) {
        this.parent = parent;
        this.key = key;
        // Dereferences the parent's codec, so a null codec fails here with NullPointerException.
        parent.codec.getClass();
    }

    @Override
    public void encodeByte(byte value) {
        // Masking reinterprets the value as unsigned: byte -1 is written as "255", and likewise
        // short -1 as "65535" and int -1 as "4294967295".
        writeValue(String.valueOf(value & 255));
    }

    @Override
    public void encodeInt(int value) {
        writeValue(Long.toString(value & 4294967295L, 10));
    }

    @Override
    public void encodeLong(long value) {
        String string;
        if (value != 0) {
            if (value > 0) {
                string = Long.toString(value, 10);
            } else {
                // Negative values are printed as their unsigned 64-bit equivalent.
                char[] digits = new char[64];
                // Shifting right once and dividing by 5 gives the unsigned value divided by 10
                // without overflow. For -1, the unsigned value 18446744073709551615 yields
                // quotient 1844674407370955161, and the remainder step below gives the last digit
                // 5.
                long quotient = (value >>> 1) / 5;
                long radix = 10;
                int i = 63;
                digits[63] = Character.forDigit((int) (value - (quotient * radix)), 10);
                // Remaining digits are filled from the right end of the buffer, and the string
                // starts at the last digit written.
                while (quotient > 0) {
                    i--;
                    digits[i] = Character.forDigit((int) (quotient % radix), 10);
                    quotient /= radix;
                }
                string = new String(digits, i, 64 - i);
            }
        } else {
            string = "0";
        }
        writeValue(string);
    }

    @Override
    public void encodeShort(short value) {
        writeValue(String.valueOf(value & 65535));
    }

    public final void writeValue(String s) {
        j_2.e(s, "s");
        this.parent.putElement(this.key, new JsonLiteral(s, false, null));
    }
}

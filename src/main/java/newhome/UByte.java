/*
 * Wraps one byte and treats it as unsigned for printing and ordering, while equality and hashing
 * use the raw byte. Static Impl helpers do the work on a bare byte, the instance methods delegate
 * to them, and boxImpl and unboxImpl convert between the two forms.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UByte implements Comparable {

    public static final Companion Companion = new Companion(null);
    public final byte value;

    public static final UByte boxImpl(byte b) {
        return new UByte(b);
    }

    public static byte constructorImpl(byte b) {
        return b;
    }

    public static boolean equalsImpl(byte b, Object obj) {
        return (obj instanceof UByte) && b == ((UByte) obj).unboxImpl();
    }

    public static int hashCodeImpl(byte b) {
        return Byte.hashCode(b);
    }

    public static String toStringImpl(byte b) {
        // Masking with 255 prints byte -1 as 255 instead of -1.
        return String.valueOf(b & 255);
    }

    // Compares both values as unsigned bytes.
    @Override
    public int compareTo(Object obj) {
        byte other = ((UByte) obj).unboxImpl();
        // Byte -1 compares as 255, so it orders above 1.
        return Intrinsics.compare(unboxImpl() & 255, other & 255);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }

    public UByte(byte b) {
        this.value = b;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public final byte unboxImpl() {
        return this.value;
    }
}

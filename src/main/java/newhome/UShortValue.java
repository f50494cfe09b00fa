/*
 * Wraps a short whose 16 bits are read as an unsigned value from 0 to 65535: toString and
 * compareTo mask with 0xffff, while equals and hashCode use the raw bits. Static helpers hold the
 * logic, and the instance methods pass them the stored data.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UShortValue implements Comparable {

    public final short data;

    public static final UShortValue box(short value) {
        return new UShortValue(value);
    }

    public  static short unbox(short value) {
        return value;
    }

    public static boolean equalsImpl(short value, Object object) {
        if (!(object instanceof UShortValue)) return false;
        return value == ((UShortValue)object).getData();
    }


    public static int hashCodeImpl(short value){
        return Short.hashCode(value);
    }

    // Unsigned representation of the stored bits
    public static String toStringImpl(short value) {
        // Example: a stored -1 has the bits 0xffff and prints as 65535.
        return String.valueOf(value & 0xffff);
    }

    @Override
    public int compareTo(Object other) {
        short otherData = ((UShortValue) other).getData();
        // Masking makes a stored -1 (65535) compare greater than 1. An argument that is not a
        // UShortValue throws ClassCastException.
        return Intrinsics.compare(getData() & 0xffff, otherData & 0xffff);
    }

    @Override
    public boolean equals(Object other) {
        return UShortValue.equalsImpl(getData(), other);
    }

    @Override
    public int hashCode() {return UShortValue.hashCodeImpl(getData());}

    @Override
    public String toString() {return UShortValue.toStringImpl(getData());}

    public static final UShortCompanion Companion = new UShortCompanion((DefaultConstructorMarker)null);

    public final short getData() {
        return this.data;
    }

    public UShortValue(short data) {this.data = data;}

    public final static class UShortCompanion {
        public UShortCompanion() {
        }

        public UShortCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * Renders and compares nested object arrays element by element, handling every JVM primitive array
 * type, Kotlin's unsigned array wrappers and further object arrays. deepToString sizes a
 * StringBuilder and hands it to appendDeep, which recurses into nested Object[] elements and keeps
 * a list of the arrays on the current nesting path so that a self-containing array prints "[...]"
 * instead of recursing forever. deepEquals walks two arrays in step and recurses into nested
 * Object[] pairs. Unsigned arrays are unwrapped to their backing storage and passed to
 * UnsignedArrays helpers for printing or comparing.
 */
package newhome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.UIntArray;
import kotlin.ULongArray;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class DeepArrays extends ArrayBase {
    /**
     * Appends objArr as "[a, b, ...]". The list holds the arrays currently being printed on the
     * path from the root, so a repeat means a cycle. For a = [1, a] the output is "[1, [...]]".
     */
    public static final void appendDeep(Object[] objArr, StringBuilder sb, List<Object[]> list) {
        // contains uses equals, and arrays use identity for equals, so only the very same array
        // instance on the current path counts as a repeat.
        if (list.contains(objArr)) {
            sb.append("[...]");
            return;
        }
        // Pushed before the elements are visited so that a nested reference back to objArr is
        // caught.
        list.add(objArr);
        sb.append('[');
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            if (i != 0) {
                sb.append(", ");
            }
            Object obj = objArr[i];
            if (obj == null) {
                sb.append("null");
            } else if (obj instanceof Object[]) {
                appendDeep((Object[]) obj, sb, list);
                Unit unit = Unit.INSTANCE;
            } else if (obj instanceof byte[]) {
                String string = Arrays.toString((byte[]) obj);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                sb.append(string);
            } else if (obj instanceof short[]) {
                String string2 = Arrays.toString((short[]) obj);
                Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                sb.append(string2);
            } else if (obj instanceof int[]) {
                String string3 = Arrays.toString((int[]) obj);
                Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                sb.append(string3);
            } else if (obj instanceof long[]) {
                String string4 = Arrays.toString((long[]) obj);
                Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
                sb.append(string4);
            } else if (obj instanceof float[]) {
                String string5 = Arrays.toString((float[]) obj);
                Intrinsics.checkNotNullExpressionValue(string5, "toString(...)");
                sb.append(string5);
            } else if (obj instanceof double[]) {
                String string6 = Arrays.toString((double[]) obj);
                Intrinsics.checkNotNullExpressionValue(string6, "toString(...)");
                sb.append(string6);
            } else if (obj instanceof char[]) {
                String string7 = Arrays.toString((char[]) obj);
                Intrinsics.checkNotNullExpressionValue(string7, "toString(...)");
                sb.append(string7);
            } else if (obj instanceof boolean[]) {
                String string8 = Arrays.toString((boolean[]) obj);
                Intrinsics.checkNotNullExpressionValue(string8, "toString(...)");
                sb.append(string8);
            } else if (obj instanceof UByteArray) {
                sb.append(UnsignedArrays.byteArrayToString(((UByteArray) obj).getStorage()));
            } else if (obj instanceof UShortArray) {
                sb.append(UnsignedArrays.shortArrayToString(((UShortArray) obj).getStorage()));
            } else if (obj instanceof UIntArray) {
                sb.append(UnsignedArrays.intArrayToString(((UIntArray) obj).getStorage()));
            } else if (obj instanceof ULongArray) {
                sb.append(UnsignedArrays.longArrayToString(((ULongArray) obj).getStorage()));
            } else {
                // Anything else, including arrays whose element type is not Object, uses the
                // element's own toString.
                sb.append(obj.toString());
            }
        }
        sb.append(']');
        // Popping the last entry keeps the list equal to the ancestor path, so the same array
        // appearing twice as siblings (not nested in itself) is printed in full both times.
        list.remove(CollectionsKt.getLastIndex(list));
    }

    /**
     * Two arrays are equal when they are the same reference, or both are non-null with equal
     * length and each pair of elements is equal. A null and a non-null array are unequal. Example:
     * [1, [2]] and a separate [1, [2]] are equal through the nested Object[] branch.
     */
    public static boolean deepEquals(Object[] objArr, Object[] objArr2) {
        if (objArr == objArr2) {
            return true;
        }
        if (objArr != null && objArr2 != null && objArr.length == objArr2.length) {
            int length = objArr.length;
            for (int i = 0; i < length; i++) {
                Object obj = objArr[i];
                Object obj2 = objArr2[i];
                // Identical references, including two nulls, are accepted without further checks.
                if (obj != obj2) {
                    if (obj == null || obj2 == null) {
                        return false;
                    }
                    // Branches match only when both elements have the same array type. A mixed
                    // pair such as int[] and long[] falls through to areEqual, where array
                    // equality is identity, so it is unequal.
                    if (obj instanceof Object[] && obj2 instanceof Object[]) {
                        if (!deepEquals((Object[]) obj, (Object[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof byte[] && obj2 instanceof byte[]) {
                        if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof short[] && obj2 instanceof short[]) {
                        if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof int[] && obj2 instanceof int[]) {
                        if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof long[] && obj2 instanceof long[]) {
                        if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof float[] && obj2 instanceof float[]) {
                        if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof double[] && obj2 instanceof double[]) {
                        if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof char[] && obj2 instanceof char[]) {
                        if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof boolean[] && obj2 instanceof boolean[]) {
                        if (!Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
                            return false;
                        }
                    } else if (obj instanceof UByteArray && obj2 instanceof UByteArray) {
                        if (!UnsignedArrays.byteArrayEquals(((UByteArray) obj).getStorage(), ((UByteArray) obj2).getStorage())) {
                            return false;
                        }
                    } else if (obj instanceof UShortArray && obj2 instanceof UShortArray) {
                        if (!UnsignedArrays.shortArrayEquals(((UShortArray) obj).getStorage(), ((UShortArray) obj2).getStorage())) {
                            return false;
                        }
                    } else if (obj instanceof UIntArray && obj2 instanceof UIntArray) {
                        if (!UnsignedArrays.intArrayEquals(((UIntArray) obj).getStorage(), ((UIntArray) obj2).getStorage())) {
                            return false;
                        }
                    } else if (obj instanceof ULongArray && obj2 instanceof ULongArray) {
                        if (!UnsignedArrays.longArrayEquals(((ULongArray) obj).getStorage(), ((ULongArray) obj2).getStorage())) {
                            return false;
                        }
                    } else if (!Intrinsics.areEqual(obj, obj2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A null argument yields the text "null" rather than an exception.
     */
    public static String deepToString(Object[] objArr) {
        if (objArr == null) {
            return "null";
        }
        // The capacity guess is five characters per element plus two for the brackets. Capping the
        // length at 429496729 keeps the product within int range: 429496729 * 5 + 2 is exactly
        // Integer.MAX_VALUE. A 3-element array starts with capacity 17.
        StringBuilder sb = new StringBuilder(RangesKt.coerceAtMost(objArr.length, 429496729) * 5 + 2);
        appendDeep(objArr, sb, new ArrayList());
        return sb.toString();
    }
}

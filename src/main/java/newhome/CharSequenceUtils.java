/*
 * Null-tolerant helpers for comparing and testing character sequences.
 */
package newhome;

public abstract class CharSequenceUtils {
    public static boolean contentEquals(CharSequence sequence, CharSequence other) {
        if (sequence == other) {
            return true;
        }
        // Two nulls were already caught by the identity check, so one null here means the
        // sequences are unequal.
        if (sequence == null || other == null) {
            return false;
        }
        if (sequence.length() != other.length()) {
            return false;
        }
        // Two Strings use String.equals; other mixes, such as a StringBuilder against a String, go
        // to RegionMatcher.regionMatches2 over the whole length, which is already known to be
        // equal.
        if (sequence instanceof String && other instanceof String) {
            return sequence.equals(other);
        }
        return RegionMatcher.regionMatches2(sequence, false, 0, other, 0, sequence.length());
    }

    public static boolean isNullOrEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }
}

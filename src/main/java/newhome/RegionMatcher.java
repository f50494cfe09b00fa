/*
 * Compares a region of one CharSequence with a region of another, optionally ignoring case. When
 * either region falls outside its sequence, it returns false instead of throwing.
 */
package newhome;

public abstract class RegionMatcher {
    public static boolean regionMatches2(CharSequence receiver, boolean ignoreCase, int startIndex, CharSequence other, int otherOffset, int length) {
        // Two Strings go to String.regionMatches, which applies the same bounds and case rules.
        if ((receiver instanceof String) && (other instanceof String)) {
            return ((String) receiver).regionMatches(ignoreCase, startIndex, (String) other, otherOffset, length);
        }
        int receiverRemaining = receiver.length() - startIndex;
        int otherRemaining = other.length() - otherOffset;
        // For example, with receiver length 3, startIndex 2 and length 2, only one char remains,
        // so the result is false. A length of 0 with valid offsets passes and the loop returns
        // true at once.
        if (startIndex < 0 || otherOffset < 0 || length < 0 || receiverRemaining < length || otherRemaining < length) {
            return false;
        }
        int remainingLength = length;
        int receiverIndex = startIndex;
        int otherIndex = otherOffset;
        while (true) {
            int remainingLength2 = remainingLength - 1;
            if (remainingLength <= 0) {
                return true;
            }
            int receiverIndex2 = receiverIndex + 1;
            char receiverChar = receiver.charAt(receiverIndex);
            int otherIndex2 = otherIndex + 1;
            char otherChar = other.charAt(otherIndex);
            if (receiverChar != otherChar) {
                if (!ignoreCase) {
                    return false;
                }
                // With ignoreCase, a pair matches if either their upper-case or their lower-case
                // forms agree, as with 'a' and 'A'.
                if (Character.toUpperCase(receiverChar) != Character.toUpperCase(otherChar)
                        && Character.toLowerCase(receiverChar) != Character.toLowerCase(otherChar)) {
                    return false;
                }
            }
            remainingLength = remainingLength2;
            receiverIndex = receiverIndex2;
            otherIndex = otherIndex2;
        }
    }
}
